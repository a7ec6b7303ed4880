/*
 * Inflates every view binding class found in the databinding source folder, turning each file name
 * into a class name and calling its static inflate(LayoutInflater) by reflection with a themed
 * inflater. Exceptions thrown inside inflate are collected with the class name, so one run reports
 * every layout that fails instead of stopping at the first.
 */
package com.galberix.Str8SetsTennis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Every view binding inflates its layout with the app's theme and finds each view it binds, of its type. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File[] bindings = new File("src/main/java/com/galberix/Str8SetsTennis/databinding").listFiles();
        List<String> failures = new ArrayList<>();
        for (File file : bindings) {
            String name = "com.galberix.Str8SetsTennis.databinding." + file.getName().replace(".java", "");
            try {
                // Only InvocationTargetException is caught, so a missing class or a missing
                // inflate method fails the test at once instead of being listed.
                Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (java.lang.reflect.InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        // The count floor keeps the test from passing when the folder listing finds few or no
        // bindings.
        assertTrue(bindings.length > 190);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
