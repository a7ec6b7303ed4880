package com.galberix.Str8SetsTennis.utilities;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.model.reference.Currency;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

public class FormattingUtils {

    /**
     * Returns capitalised first character from string
     *
     * @param text Text to modify
     * @return Modified text
     */
    public static String getCapitalisedFirstCharacter(String text) {
        String firstLetterUpperCase = "";
        if (text != null && !text.isEmpty()) {
            if (text.length() == 1) {
                firstLetterUpperCase = text.toUpperCase();
            } else {
                firstLetterUpperCase = text.substring(0, 1).toUpperCase()
                        + text.substring(1);
            }
        }
        return firstLetterUpperCase;
    }


    /**
     * Returns a Spannable of match headline with the "and" separator de-emphasised
     *
     * @param headline News headline to modify
     * @param context  Context
     * @return SpannableString of match headline text
     */
    public static SpannableString getFormattedMatchNewsHeadline(String headline, Context context) {
        SpannableString spannableString = null;
        if (headline != null && !headline.isEmpty()) {
            headline += " ";

            spannableString = new SpannableString(headline);

            // set "and" smaller than text, greyed out and in a light typeface
            setSpanToText(" " + context.getResources().getString(R.string.constString_and) + " ",
                    headline,
                    spannableString,
                    true,
                    context);
        }
        return spannableString;
    }

    /**
     *
     * @param spannedText string to check
     * @param fullText text containing the string
     * @param spannable Spannable to edit
     * @param boldAndAccent also apply the light typeface to the string
     * @param context applicaiton context
     */
    private static void setSpanToText(String spannedText, String fullText, SpannableString spannable , boolean boldAndAccent, Context context){
        if (fullText.contains(spannedText)){
            int startSpanPosition = fullText.indexOf(spannedText);
            int endSpanPosition = spannedText.length() + startSpanPosition - 1;
            spannable.setSpan(new RelativeSizeSpan(0.8f),
                    startSpanPosition,
                    endSpanPosition,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //Greys out
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.textTertiary)),
                    startSpanPosition,
                    endSpanPosition,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(boldAndAccent) {
                spannable.setSpan(new TypefaceSpan(context.getResources().getString(R.string.RobotoLight)),
                        startSpanPosition,
                        endSpanPosition,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Returns a Spannable of match score with set divider highlighted
     *
     * @param score match score to apply formatting
     * @param c     applicaiton context
     * @return Formatted string
     */
    public static Spanned getFormattedMatchScore(String score, Context c) {
        Spanned matchScora = null;
        if (score != null && !score.isEmpty()) {
            // Split sets
            String[] setsArray = score.split(",");
            if (setsArray.length == 0) {
                return new SpannableString(" ");
            }

            Spanned spannableString = null;

            for (String setPoints : setsArray) {
                String[] games = setPoints.trim().split("-");
                try {
                    int p1;
                    p1 = Integer.parseInt(games[0]);
                    int p2 = Integer.parseInt(games[1]);
                    SpannableStringBuilder parsedSetsScore = new SpannableStringBuilder("-");


                    parsedSetsScore.setSpan(new ForegroundColorSpan
                            (ContextCompat.getColor(c, R.color.textTertiary)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    parsedSetsScore.setSpan(new TypefaceSpan(c.getResources().getString(R.string.RobotoThin)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (p1 > p2) {
                        SpannableStringBuilder winnerPlayerPoints = new SpannableStringBuilder(games[0]);
                        winnerPlayerPoints.setSpan(new ForegroundColorSpan
                                        (ContextCompat.getColor(c, R.color.textPrimary)),
                                0,
                                games[0].length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );

                        if (spannableString != null) {
                            spannableString = (Spanned) TextUtils.concat(spannableString
                                    , " "
                                    , winnerPlayerPoints
                                    , parsedSetsScore
                                    , games[1]);
                        } else {
                            spannableString = (Spanned) TextUtils.concat(winnerPlayerPoints
                                    , parsedSetsScore
                                    , games[1]);
                        }


                    } else if (p1 < p2) {
                        SpannableStringBuilder winnerPlayerPoints = new SpannableStringBuilder(games[1]);
                        winnerPlayerPoints.setSpan(new ForegroundColorSpan
                                        (ContextCompat.getColor(c, R.color.textPrimary)),
                                0,
                                games[1].length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );

                        if (spannableString != null) {
                            spannableString = (Spanned) TextUtils.concat(spannableString
                                    , " "
                                    , games[0]
                                    , parsedSetsScore
                                    , winnerPlayerPoints);
                        } else {
                            spannableString = (Spanned) TextUtils.concat(games[0]
                                    , parsedSetsScore
                                    , winnerPlayerPoints);
                        }
                    } else {
                        if (spannableString != null) {
                            spannableString = (Spanned) TextUtils.concat(spannableString
                                    , " "
                                    , games[0]
                                    , parsedSetsScore
                                    , games[1]);
                        } else {
                            spannableString = (Spanned) TextUtils.concat(games[0]
                                    , parsedSetsScore
                                    , games[1]);
                        }


                    }
                } catch (NumberFormatException e) {
                    return new SpannableString(score);
                }
            }
            matchScora = spannableString;
        }
        return matchScora;
    }

    /**
     * Returns underlined string with spannable parameters
     *
     * @param text Text to underline
     * @return SpannableString with underlined text
     */
    public static SpannableString getUnderlinedString(String text) {
        SpannableString content = new SpannableString(text);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        return content;
    }


    /**
     * Returns price formatted with currency information
     */
    public static String getPriceFormatted(Currency currency, BigDecimal price, boolean formatted){
        if(price == null){
            return "-";
        }else if(currency == null){
            if(formatted){

               price = price.setScale(2,RoundingMode.HALF_EVEN);
               return String.format(Locale.US,"%.2f", price);
            }else{
                return price.toString();
            }
        }
        //by default we display the price with the currency's decimal precision
        int priceFormat = currency.getDecimals();
        //if the price doesn't have decimals, we remove them
        if(Math.round(price.doubleValue()) == price.doubleValue()){
            priceFormat = 0;
        }
        //set the precision and get the string
        price = price.setScale(priceFormat,RoundingMode.HALF_EVEN);
        String priceAsString = price.toString();
        if (formatted) {
            //we will display the price formatted, meaning: always the currency's decimal places
            priceAsString = String.format(Locale.US,"%." + currency.getDecimals() + "f", price);
        }
        String currencyCode = currency.getCode().toUpperCase();
        return currencyCode + " " + priceAsString;
    }

    public static String getPriceFormattedByCode(String currencyCode, BigDecimal price, boolean formatted){
        if(price == null){
            return "-";
        } else {
            //by default we display the price with up to 2 decimal precision
            int priceFormat = 2;
            //if the price doesn't have decimals, we remove them
            if(Math.round(price.doubleValue()) == price.doubleValue()){
                priceFormat = 0;
            }
            //set the precision and get the string
            price = price.setScale(priceFormat,RoundingMode.HALF_EVEN);
            String priceAsString = price.toString();
            if (formatted) {
                //we will display the price formatted, meaning: always 2 (or 0) decimal places
                priceAsString = String.format(Locale.US,"%." + priceFormat + "f", price);
            }
            String currency = currencyCode.toUpperCase();
            return currency + " " + priceAsString;
        }
    }

    /**
     * Handles the deprecated Html.fromHtml method on versions before Android N
     * @param htmlString HTML string to parse
     * @return Formatted text
     */

@SuppressWarnings("deprecation")
    public static Spanned getHTMLForTextView(String htmlString){

        if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.N){
            return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(htmlString);
        }
    }

    public static String roundFloat (float value){
        DecimalFormat formatter = new DecimalFormat("##.##");
        formatter.setRoundingMode(RoundingMode.DOWN);
        return formatter.format(value);
    }
}
