package com.galberix.Str8SetsTennis.utilities;

import android.content.Context;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.model.ClubToAdd;
import com.galberix.Str8SetsTennis.model.GenericTextEntry;
import com.galberix.Str8SetsTennis.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Users can add clubs to the system.
 */

public class ClubUtils {

    private static final String CONST_CLUB_NAME = "NAME";
    private static final String CONST_CLUB_STREET = "STREET";
    private static final String CONST_CLUB_CITY = "CITY";
    private static final String CONST_CLUB_STATE = "STATE";
    private static final String CONST_CLUB_POSTCODE = "POSTCODE";
    private static final String CONST_CLUB_PHONE = "PHONE";
    private static final String CONST_CLUB_EMAIL = "EMAIL";
    private static final String CONST_CLUB_URL = "URL";

    /**
     * Builds the list of fields for adding a club
     *
     * @param theContext A view context -from an activity or fragment - should not be null
     * @return A list of text fields
     */
    public static List<GenericTextEntry> getTextEntryListForAddClub(Context theContext) {
        List<GenericTextEntry> listToReturn = new ArrayList<>();

        // Compulsory fields
        GenericTextEntry genericTextEntry = new GenericTextEntry();
        genericTextEntry.setCompulsory(true);
        genericTextEntry.setTextDisplayName(theContext.getString(R.string.FIELD_ADD_CLUB_Name));
        genericTextEntry.setTextID(CONST_CLUB_NAME);
        listToReturn.add(genericTextEntry);

        genericTextEntry = new GenericTextEntry();
        genericTextEntry.setCompulsory(true);
        genericTextEntry.setTextDisplayName(theContext.getString(R.string.FIELD_ADD_CLUB_StreetAddress));
        genericTextEntry.setTextID(CONST_CLUB_STREET);
        listToReturn.add(genericTextEntry);

        genericTextEntry = new GenericTextEntry();
        genericTextEntry.setCompulsory(true);
        genericTextEntry.setTextDisplayName(theContext.getString(R.string.FIELD_ADD_CLUB_City));
        genericTextEntry.setTextID(CONST_CLUB_CITY);
        listToReturn.add(genericTextEntry);

        // OPTIONAL fields
        genericTextEntry = new GenericTextEntry();
        genericTextEntry.setCompulsory(false);
        genericTextEntry.setTextDisplayName(theContext.getString(R.string.FIELD_ADD_CLUB_State));
        genericTextEntry.setTextID(CONST_CLUB_STATE);
        listToReturn.add(genericTextEntry);

        genericTextEntry = new GenericTextEntry();
        genericTextEntry.setCompulsory(false);
        genericTextEntry.setTextDisplayName(theContext.getString(R.string.FIELD_ADD_CLUB_PostCode));
        genericTextEntry.setTextID(CONST_CLUB_POSTCODE);
        listToReturn.add(genericTextEntry);

        genericTextEntry = new GenericTextEntry();
        genericTextEntry.setCompulsory(false);
        genericTextEntry.setTextDisplayName(theContext.getString(R.string.FIELD_ADD_CLUB_Phone));
        genericTextEntry.setTextID(CONST_CLUB_PHONE);
        listToReturn.add(genericTextEntry);

        genericTextEntry = new GenericTextEntry();
        genericTextEntry.setCompulsory(false);
        genericTextEntry.setTextDisplayName(theContext.getString(R.string.FIELD_ADD_CLUB_Email));
        genericTextEntry.setTextID(CONST_CLUB_EMAIL);
        listToReturn.add(genericTextEntry);

        genericTextEntry = new GenericTextEntry();
        genericTextEntry.setCompulsory(false);
        genericTextEntry.setTextDisplayName(theContext.getString(R.string.FIELD_ADD_CLUB_Website));
        genericTextEntry.setTextID(CONST_CLUB_URL);
        listToReturn.add(genericTextEntry);

        return listToReturn;
    }


    /**
     * Some basic validation.
     *
     * @param textFields The list of text fields that could be empty as a dependency.
     * @return false incomplete fields / null pass in, true otherwise.
     */
    public static boolean doWeHaveAllCompulsoryFields( List<GenericTextEntry> textFields ) {
        if ( textFields == null || textFields.isEmpty() ) {
            return false;
        }

        for (int i = 0; i < textFields.size() ; i++ ) {
            GenericTextEntry genericTextEntry = textFields.get(i);
            if ( genericTextEntry.isCompulsory() ) {
                if (genericTextEntry.getTextEntered() == null || genericTextEntry.getTextEntered().isEmpty()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Make a club.
     *
     * @param theTextFields The list of fields -- we assume these are not null due to the UI above. We just cache if entered.
     * @return A club ready for the trot.
     */
    public static ClubToAdd getClubToAddFromFields( List<GenericTextEntry> theTextFields ) {
        ClubToAdd clubToAdd = new ClubToAdd();
        // Iterate the fields and cache up
        for ( GenericTextEntry genericTextEntry : theTextFields ) {
            if ( genericTextEntry == null ) {
                continue;
            }
            String textIdentifier = genericTextEntry.getTextID();
            switch (textIdentifier) {
                case CONST_CLUB_NAME:
                    clubToAdd.setName(genericTextEntry.getTextEntered());
                    break;
                case CONST_CLUB_STREET:
                    clubToAdd.setStreetAddress(genericTextEntry.getTextEntered());
                    break;
                case CONST_CLUB_CITY:
                    clubToAdd.setCity(genericTextEntry.getTextEntered());
                    break;
                case CONST_CLUB_STATE:
                    clubToAdd.setState(genericTextEntry.getTextEntered());
                    break;
                case CONST_CLUB_POSTCODE:
                    clubToAdd.setPostcode(genericTextEntry.getTextEntered());
                    break;
                case CONST_CLUB_PHONE:
                    clubToAdd.setPhone(genericTextEntry.getTextEntered());
                    break;
                case CONST_CLUB_EMAIL:
                    clubToAdd.setEmail(genericTextEntry.getTextEntered());
                    break;
                case CONST_CLUB_URL:
                    clubToAdd.setUrl(genericTextEntry.getTextEntered());
                    break;
            }
        }

        clubToAdd.setCountry(User.getAppPlayer().getCountry());

        return clubToAdd;
    }

    /**
     * A sub-header description that is more specific to the view
     *
     * @param theContext A view context to obtain the string from
     * @param numberClubs The number statistic of clubs
     * @return The sub header description that is more meaningful in the UI
     */
    public static String getClubCourtBookingsSubHeader( Context theContext , int numberClubs ) {
        if ( numberClubs == 0 ) {
            return theContext.getString(R.string.CourtBookingsClubNone);
        } else if ( numberClubs == 1 ) {
            return theContext.getString(R.string.CourtBookingsClubOne);
        } else if ( numberClubs == 2 ) {
            return theContext.getString(R.string.CourtBookingsClubTwo);
        }
        return theContext.getString(R.string.CourtBookingsClubThree);
    }
}
