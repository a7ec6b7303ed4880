/*
 * Reads the bundled help.xml asset into the static Help model with Simple XML when a
 * HelpController is constructed. Any failure is logged, and the previous value of help stays,
 * which is null if loading never succeeded.
 */
package com.galberix.Str8SetsTennis.help;

import android.app.Activity;
import android.util.Log;

import com.galberix.Str8SetsTennis.help.model.Help;

import java.io.InputStream;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.Format;

public class HelpController {
	
	/**
	 * Static, so every construction overwrites the one shared Help instance read elsewhere.
	 */
	public static Help help;
	
	public HelpController(Activity activity) {
		createHelp(activity);
	}
	
	private void createHelp(Activity activity) {
		
	    Format format = new Format(4);  // Indent of 4 for serialisation
        Serializer serializer = new Persister(format);
        InputStream gameXMLFileInputStream;
        try {
        	gameXMLFileInputStream = activity.getAssets().open("help.xml");
        	help = serializer.read(Help.class, gameXMLFileInputStream);
        	gameXMLFileInputStream.close();
        } catch (Exception e) {
        	Log.e("Str8Sets", "Exception in createHelp()", e);
        }
	}  //  end of createHelp()

}  //  end of HelpController
