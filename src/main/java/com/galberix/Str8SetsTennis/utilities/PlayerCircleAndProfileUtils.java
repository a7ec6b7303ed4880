/*
 * Builds user-facing text about the player's circle and head-to-head record from string resources,
 * and joins recipient names into one comma-separated line. The one-argument name-list method
 * decides between full names and first names from the list size, then hands off to the
 * two-argument version. That version falls back to the app player's circle, looked up by id
 * through User.getAppPlayer(), for any recipient whose own name is missing. All methods are static
 * and keep no state between calls.
 */
package com.galberix.Str8SetsTennis.utilities;

import android.content.Context;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.model.User;

import java.util.List;

public class PlayerCircleAndProfileUtils {

    //region Player Circle

    //generate Heading for player circle
    public static String getPlayerCircleHeading(Context context, int playersCount) {

        String text = "";
        String players = context.getString(R.string.LC_players);
        String player = context.getString(R.string.LC_player);

        // The singular word is used only for exactly one player, so 0 and 2 both take LC_players
        // and 1 takes LC_player.
        if (playersCount == 1) {
            players = player;
        }

        text += context.getString(R.string.YouHave) + " " + playersCount + " " + players + " " + context.getString(R.string.LC_inYourCircle);

        return text;
    }

    //generate H2H sub heading
    public static String getHeadToHeadSubHeading(Context context, long timesPlayed, String opponentFirstName) {

        String text;
        String times = context.getString(R.string.LC_times);

        // Zero games gives the never-played phrase with no count. One game uses LC_once instead of
        // "1 times". Any other count, e.g. 4, gives YouPlayed + name + " 4 " + LC_times.
        if (timesPlayed == 0) {
            text = context.getString(R.string.YouHaveNeverPlayed) + " " + opponentFirstName;
        } else {

            text = context.getString(R.string.YouPlayed) + " " + opponentFirstName;
            String playedSubheading = timesPlayed + " " + times;

            if (timesPlayed == 1) {
                playedSubheading = context.getString(R.string.LC_once);
            }

            text += " " + playedSubheading;
        }

        return text;
    }

    //endregion

    //region Contact List of Names

    public static String getRecipientListOfNames(List<PlayerFromCircle> players) {

        if (players != null && !players.isEmpty()) {
            // Fewer than three players gives full names, so two players show full names and three
            // or more show first names. A single player takes the one-name branch below whatever
            // the flag says.
            return getRecipientListOfNames(players, players.size() < 3);
        }

        return "";
    }

    //fullName true = name : false = firstName
    public static String getRecipientListOfNames(List<PlayerFromCircle> players, Boolean fullName) {

        if (players == null || players.isEmpty()) {
            return "";
        }

        StringBuilder namesForRecipient = new StringBuilder();
        // With one recipient the fullName flag is ignored: getName is used, and the circle lookup
        // asks for the full name when it is empty.
        if (players.size() == 1) {

            namesForRecipient = new StringBuilder(players.get(0).getName());

            //try and get name from player circle
            if (namesForRecipient.length() == 0) {
                namesForRecipient = new StringBuilder(getNameFromPlayerCircle(players.get(0).getId(), true));
            }
        } else {
            String name;
            for (PlayerFromCircle recipient : players) {

                if (fullName) {
                    name = recipient.getName();
                } else {
                    name = recipient.getFirstName();
                }

                // A null or empty name is looked up in the circle by id using the same full/first
                // choice. A name still empty after the lookup is skipped, so no empty entries
                // appear between commas.
                if (name == null || name.isEmpty()) {
                    name = getNameFromPlayerCircle(recipient.getId(), fullName);
                }

                if (!name.isEmpty()) {
                    namesForRecipient.append(name).append(", ");
                }
            }

            // Every appended name is followed by ", ", so the last two characters are cut, e.g.
            // "Ann, Bob, " becomes "Ann, Bob".
            namesForRecipient = new StringBuilder(namesForRecipient.substring(0, namesForRecipient.length() - 2));//remove final comma and space
        }

        return namesForRecipient.toString();
    }

    /**
     * Finds the player in the app player's circle by id and returns either the full name or the
     * first name, depending on the flag.
     */
    private static String getNameFromPlayerCircle(Long id, Boolean fullName) {

        PlayerFromCircle player = User.getAppPlayer().getPlayerFromCircle(id);

        if (fullName) {
            return player.getName();
        }

        return player.getFirstName();
    }

    //endregion
}
