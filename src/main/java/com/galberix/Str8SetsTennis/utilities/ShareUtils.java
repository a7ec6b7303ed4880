/*
 * Hands plain text to the system share chooser and turns short result strings into emoji text for
 * sharing. Both getUnicodeString overloads pass each character through getUnicodeCharacter and
 * join the results in order. A String and a List<Character> holding the same characters therefore
 * give identical output. Characters with no mapping are dropped rather than copied, so the output
 * keeps only the mapped symbols, the digits and the dots.
 */
package com.galberix.Str8SetsTennis.utilities;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public class ShareUtils {

    public static void shareText(Context context, String text) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");

        // createChooser wraps the send intent so the system shows its app picker; the null title
        // leaves the default chooser heading.
        context.startActivity(Intent.createChooser(sendIntent, null));
    }

    //Generate unicode for passed in character.
    private static String getUnicodeCharacter(Character c) {

        String output;

        // 'W' and 'C' each become a fixed emoji written as a surrogate pair, digits become their
        // keycap emoji, and '.' is kept as is. For example "W.3" gives the W emoji, then ".", then
        // the keycap 3.
        switch (c) {

            case 'W':
                output = "\uD83D\uDD34";
                break;

            case 'C':
                output = "\uD83D\uDFE2";
                break;

            // dot
            case '.':
                output = ".";
                break;

            case '0':
                output = "0️⃣";
                break;

            case '1':
                output = "1️⃣";
                break;

            case '2':
                output = "2️⃣";
                break;

            case '3':
                output = "3️⃣";
                break;

            case '4':
                output = "4️⃣";
                break;

            case '5':
                output = "5️⃣";
                break;

            case '6':
                output = "6️⃣";
                break;

            case '7':
                output = "7️⃣";
                break;

            case '8':
                output = "8️⃣";
                break;

            case '9':
                output = "9️⃣";
                break;

            default:

                // 'P' is matched here in the default branch rather than as its own case, with the
                // same effect. Any other character, including lowercase letters and spaces, maps
                // to an empty string and disappears from the result.
                if (c == "P".charAt(0)) {
                    output = "⚪";
                } else {
                    output = "";
                }
                break;
        }

        return output;
    }

    //Generate unicode for passed in string one char at a time
    public static String getUnicodeString(String inputString) {

        StringBuilder sb = new StringBuilder();

        // Input is walked one UTF-16 char at a time, so each input character yields at most one
        // mapped symbol.
        for (int i = 0; i < inputString.length(); i++) {
            sb.append(getUnicodeCharacter(inputString.charAt(i)));
        }

        return sb.toString();
    }

    //Generate unicode character for each character in input list
    public static String getUnicodeString(List<Character> inputArray) {

        StringBuilder sb = new StringBuilder();

        for (Character aChar : inputArray) {
            sb.append(getUnicodeCharacter(aChar));
        }

        return sb.toString();
    }
}
