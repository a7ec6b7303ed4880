/*
 * Holds the parsed help document as a list of View entries and finds one view by its name; the
 * string constants are names callers can pass to that lookup.
 */
package com.galberix.Str8SetsTennis.help.model;

import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.ElementList;

@Default
public class Help {
	
	public static final String STATUS = "Status";	
	public static final String NEWS = "News";	
	public static final String PLAYER_PROFILE = "PlayerProfile";
	public static final String ADD_MATCH = "AddMatch";
	public static final String MATCHES_LIST = "MatchesList";
	public static final String CLINICS = "Clinics";
	public static final String CLINIC_DETAIL = "ClinicDetail";
	public static final String COMPETITION_LIST = "CompetitionList";
	public static final String COMPETITION_DRAW = "CompetitionDraw";
	public static final String MATCHA_HOME = "MatchaHome";
	public static final String MATCHA_SETUP = "MatchaSetup";
	public static final String MATCHA_PREFERENCES = "MatchaPreferences";
	public static final String MATCHA_ADDITIONAL_INFORMATION = "MatchaAdditional";
	public static final String MATCHA_SKILL = "MatchaSkill";	
	public static final String MATCHA_INITIAL_LEVEL = "MatchaInitialLevel";
	
	
	
	/**
	 * inline=true reads the View elements directly under the root, with no wrapping list element;
	 * the list stays null when the document has no View entries.
	 */
	@ElementList(entry="View", inline=true, required=false)
	private List<HelpView> HelpViewList;
	
	public List<HelpView> getView() {
		return HelpViewList;
	}

	public void setView(List<HelpView> helpViewList) {
		HelpViewList = helpViewList;
	}
	
	/**
	 * Scans in list order and returns the first view whose name matches ignoring case, so "status"
	 * finds a view named Status; a null list or no match returns null.
	 */
	public HelpView getViewByName(String helpName){
		HelpView helpView = null;
		if(HelpViewList != null){
			for (int i=0; i< HelpViewList.size(); i ++) {
				helpView = HelpViewList.get(i);
				if(helpView.getName().equalsIgnoreCase(helpName)){
					return helpView;
				}
			}
		}
		return null;
	}
}
