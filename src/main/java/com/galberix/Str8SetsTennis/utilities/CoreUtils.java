/*
 * Static helpers shared by the app: list conversion, joining day names from string-array
 * resources, email and name parsing, decimal rounding, AES text encryption and decryption, and
 * turning HTTP error responses into toast messages. No state is kept between calls. turnIn and
 * turnOut both get their password from getTurn, which reads the current API token, so text
 * encrypted with turnIn can be decrypted by turnOut only while the token gives the same
 * characters. displayHttpException calls getHttpExceptionErrorText to read the server's reason
 * before choosing which message to show.
 */
package com.galberix.Str8SetsTennis.utilities;

import android.content.Context;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.Pair;
import android.util.Patterns;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.network.ApiTokenManager;
import com.scottyab.aescrypt.AESCrypt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.adapter.rxjava3.HttpException;

public class CoreUtils {

    /**
     * Casts each element with Class.cast, so a null element is kept as null and an element of
     * another type throws ClassCastException partway through.
     */
    public static <T> List<T> castList(Class<? extends T> clazz, Collection<?> c) {
        List<T> r = new ArrayList<>(c.size());
        for (Object o : c) {
            r.add(clazz.cast(o));
        }
        return r;
    }

    public static String getDaysOfWeek(Context context, List<Integer> aList, boolean useShortValues) {

        String[] daysOfWeek;
        if (!useShortValues) {
            daysOfWeek = getDaysOfWeek(context);
        } else {
            daysOfWeek = getDaysOfWeekShort(context);
        }

        StringBuilder sb = new StringBuilder();
        // Each list value is used directly as an index into the resource array, so every value
        // must be a valid index for that array.
        for (int i = 0; i < aList.size(); i++) {
            sb.append(daysOfWeek[aList.get(i)]);
            sb.append(",");
        }
        // Drops the trailing comma, so [1, 3] gives "x,y" with the names at indexes 1 and 3. An
        // empty list leaves the builder empty and substring(0, -1) throws.
        return sb.substring(0, sb.length() - 1);
    }

    public static String[] getDaysOfWeek(Context context) {
        return context.getResources().getStringArray(R.array.daysOfWeekArray);
    }

    public static String[] getDaysOfWeekShort(Context context) {
        return context.getResources().getStringArray(R.array.daysOfWeekArrayShort);
    }

    public static boolean isValidFormatEmail(CharSequence target) {
        // Trims first, so surrounding spaces do not fail the pattern. A null target throws.
        String aUserName = target.toString().trim();
        if (TextUtils.isEmpty(aUserName)) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(aUserName).matches();
    }

    static Pair<String, String> getFirstAndLastNameFromString(String aString) {
        if (aString == null || aString.isEmpty()) {
            return null;
        }

        String aFirstName = aString;
        String aLastName = "";

        // Splitting on word runs leaves the gaps between words, so two or more words give more
        // than one piece. For "Mary Ann Lee" the first name is "Mary Ann" and the last name is
        // "Lee". A single word, or a string whose only space is at index 0, stays whole as the
        // first name with an empty last name.
        if ((aString.split("\\w+").length > 1) && (aString.lastIndexOf(' ') > 0)) {
            aLastName = aString.substring(aString.lastIndexOf(" ") + 1);
            aFirstName = aString.substring(0, aString.lastIndexOf(' '));
        }

        return new Pair<>(aFirstName, aLastName);
    }

    public static double round(double value, int places) {

        if (places < 0) {
            throw new IllegalArgumentException();
        }

        // new BigDecimal(double) keeps the exact binary value, so 2.675 (stored just below 2.675)
        // rounds HALF_UP to 2.67 at two places, not 2.68.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    private static String getTurn() {
        String plainText = ApiTokenManager.getToken();
        int startIndex = 3;
        int endIndex = 10;
        // Takes the characters at indexes 3 to 9 as the password. The token must be non-null and
        // at least 10 characters long, or substring throws.
        return plainText.substring(startIndex, endIndex);
    }

    /**
     * A null or empty input, or any GeneralSecurityException, returns "", so callers cannot tell a
     * failure from empty input.
     */
    public static String turnIn(String plainText) {
        String aPassword = getTurn();
        // Did we get a usable turn token?
        if (aPassword.isEmpty()) {
            return "";
        }
        // Is the input plain text string `null` or empty?
        if (plainText == null || plainText.isEmpty()) {
            return "";
        }
        try {
            return AESCrypt.encrypt(aPassword, plainText);
        } catch (GeneralSecurityException ignored) {
            return "";
        }
    }

    /**
     * Mirrors turnIn with the same derived password. Cipher text that does not decrypt under the
     * current password raises GeneralSecurityException and returns "".
     */
    public static String turnOut(String cipherText) {
        String aPassword = getTurn();
        // Did we get a usable turn token?
        if (aPassword.isEmpty()) {
            return "";
        }

        // Is the input cipher text string `null` or empty?
        if (cipherText == null || cipherText.isEmpty()) {
            return "";
        }
        try {
            return AESCrypt.decrypt(aPassword, cipherText);
        } catch (GeneralSecurityException ignored) {
            return "";
        }
    }

    public static boolean areTwoStringsIdentical(String aFirstCredential, String aSecondCredential) {
        // Case-sensitive. Throws if the first argument is null. A null second argument gives
        // false.
        return aFirstCredential.equals(aSecondCredential);
    }

    public static <C> List<C> asList(LongSparseArray<C> sparseArray) {
        if (sparseArray == null) {
            return null;
        }
        List<C> arrayList = new ArrayList<>(sparseArray.size());
        // valueAt walks the array's internal order, which LongSparseArray keeps sorted by key, so
        // the list is in ascending key order.
        for (int i = 0; i < sparseArray.size(); i++)
            arrayList.add(sparseArray.valueAt(i));
        return arrayList;
    }

    public static boolean doesStringArrayContain(List<String> aList, String aString) {
        if (aList != null && !aList.isEmpty()) {
            for (String item : aList) {
                // Case-insensitive, so "abc" matches "ABC". A null element in the list throws, and
                // a null aString matches nothing.
                if (item.equalsIgnoreCase(aString)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getGenderForPerson(Context context, String aGender) {
        if (aGender == null) {
            return context.getString(R.string.NotDisclosed);
        }
        // Only exact uppercase "M" and "F" are mapped. Any other value, including lowercase, shows
        // as not disclosed.
        switch (aGender) {
            case "M":
                return context.getString(R.string.Male);
            case "F":
                return context.getString(R.string.Female);
            default:
                return context.getString(R.string.NotDisclosed);
        }
    }

    public static String getHttpExceptionErrorText(Throwable t) {
        try {
            if (t instanceof HttpException) {
                HttpException error1 = (HttpException) t;
                // The error body is read as a JSON object, and its "reason" field is returned. Any
                // failure, such as a null response or body, non-JSON text or a missing key, is
                // swallowed and gives "". The body stream is consumed here, so reading it a second
                // time will not return the same text.
                JSONObject jObjError = new JSONObject(Objects.requireNonNull(Objects.requireNonNull(error1.response()).errorBody()).string());
                return jObjError.getString("reason");
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static void displayHttpException(Throwable t, String stringFormattedWithCodeAndErrorCopy,
                                            String stringFormattedWithCode, String unknownError) {
        try {
            String errorText = getHttpExceptionErrorText(t);
            // The cast throws for anything other than retrofit2.HttpException. The catch below
            // swallows that, and no toast is shown.
            int httpError = ((retrofit2.HttpException) t).code();
            // When a reason exists, the message is chosen by priority: the code-and-reason format
            // first, then the code-only format, then the raw reason. For example, "Error %d: %s"
            // with 404 and "Not found" shows "Error 404: Not found". The unknownError text is used
            // only when no reason was read.
            if (!Objects.equals(errorText, "")) {
                if (stringFormattedWithCodeAndErrorCopy != null) {
                    UserInterfaceUtils.showToast(String.format(stringFormattedWithCodeAndErrorCopy, httpError, errorText));
                    return;
                }
                if (stringFormattedWithCode != null) {
                    UserInterfaceUtils.showToast(String.format(stringFormattedWithCode, httpError));
                    return;
                }
                UserInterfaceUtils.showToast(errorText);
                return;
            }
            UserInterfaceUtils.showToast(unknownError);
        } catch (Exception ignored) {
        }
    }

}
