/*
 * Holds one fill-in request as mapped from JSON by Gson and turns its text into styled display
 * text. getTextSpanned finds localized marker phrases from string resources inside the trimmed
 * text. It uses their positions to bold and colour the segments between them, then italicises
 * whatever follows the last reads marker. isPlayerCompetitionOrganiser combines the competition
 * stored here with the list held by CompetitionManager and the app player from User to decide
 * whether the current player organises that competition. The competitionFillin flag is local state
 * that callers set through its setter.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.local.manage.CompetitionManager;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Fillin {

    /**
     * Serialized under the key tournament. Its id is what isPlayerCompetitionOrganiser matches
     * against the managed competitions.
     */
    @Expose
    @SerializedName("tournament")
    private Competition competition;

    @Expose
    @SerializedName("filled_player")
    private PlayerFromCircle filledPlayer;

    /**
     * Initialised empty, so a Fillin created with new and not yet given a set returns an empty
     * list rather than null.
     */
    @Expose
    @SerializedName("target_player_set")
    private List<PlayerFromCircle> targetPlayerSet = new ArrayList<>();
    @Expose
    private long id;

    @Expose
    @SerializedName("matchgroup")
    private long matchGroup;

    @Expose
    private String text;

    @Expose
    private PlayerFromCircle player;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMatchGroup() {
        return matchGroup;
    }

    public void setMatchGroup(long matchGroup) {
        this.matchGroup = matchGroup;
    }

    /**
     * Trims on read rather than on write, so setText keeps the raw value while getText and
     * getTextSpanned both see the trimmed form; a null text stays null.
     */
    public String getText() {
        return text == null ? null : text.trim();
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<PlayerFromCircle> getTargetPlayerSet() {
        return targetPlayerSet;
    }

    public void setTargetPlayerSet(List<PlayerFromCircle> targetPlayerSet) {
        this.targetPlayerSet = targetPlayerSet;
    }

    public PlayerFromCircle getPlayer() {
        return player;
    }

    public void setPlayer(PlayerFromCircle player) {
        this.player = player;
    }

    public PlayerFromCircle getFilledPlayer() {
        return filledPlayer;
    }

    public void setFilledPlayer(PlayerFromCircle filledPlayer) {
        this.filledPlayer = filledPlayer;
    }

    public Competition getCompetition() {
        return competition;
    }
    public void setCompetition(Competition competition) {
        this.competition = competition;
    }

    //styles the display text: requesting player, date, team and competition in bold, the message in italics
    public Spanned getTextSpanned(Context context){

        // Works on the trimmed text so the indexes found below line up with the spannable built
        // from it. A null or empty text gives null rather than an empty Spanned.
        String innerTextString = getText();
        if(innerTextString == null || innerTextString.isEmpty()){
            return null;
        }


        SpannableString styledString = new SpannableString(innerTextString);

        String textType = context.getResources().getString(R.string.FILLIN_RequestsAFillInOn);

        String customTextToAppend = textType + " ";
        int startOfCall = 0;
        // Example: if the request phrase, L = 5 characters long, sits at index 10, endOfCall is 9.
        // Bold and colour then cover indexes 0 to 8, and the character at 9 just before the phrase
        // stays plain. A missing phrase gives -2 and no span.
        int endOfCall = innerTextString.indexOf(customTextToAppend) -1; //we dont want to bold the space so minus it by 1
        if(endOfCall >= 0) {
            styledString.setSpan(new StyleSpan(Typeface.BOLD), startOfCall, endOfCall, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //make this bold

            //certain colour
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.textPrimary));
            styledString.setSpan(foregroundColorSpan, startOfCall, endOfCall, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Adds the phrase-plus-space length back onto endOfCall, which in the example above gives
        // 9 + 6 = 15, that is idx + L. When the phrase was missing this starts from -2 instead,
        // and the range check below decides whether the next segment is styled.
        startOfCall = endOfCall + customTextToAppend.length();

        //now for the rest of the message bolded but with different colour
        //then get the "to play in the XXXXX team"
        String nameOfTeamTextWithPunctuation = context.getResources().getString(R.string.FILLIN_ToPlayInTeam) + " ";

        endOfCall = innerTextString.indexOf(nameOfTeamTextWithPunctuation) -1; //we dont want to bold the space so minus it by 1
        // Styles the span only when the team phrase lies after the previous segment start. If the
        // phrase is missing (endOfCall -2) or appears earlier in the text, the range would run
        // backwards, so no span is set.
        if(endOfCall >= startOfCall){
            styledString.setSpan(new StyleSpan(Typeface.BOLD), startOfCall, endOfCall, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //make this bold

            //certain colour
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.textPrimary));
            styledString.setSpan(foregroundColorSpan, startOfCall, endOfCall, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }




        //get the "In the XXXXX competition"
        startOfCall = endOfCall + nameOfTeamTextWithPunctuation.length();
        // The third segment runs from the end of the team phrase up to just before the competition
        // phrase. It gets the same bold and colour under the same ordering check.
        String nameOfCompetitionTextWithPunctuation = context.getResources().getString(R.string.FILLIN_InTheCompetition) + " ";

        endOfCall = innerTextString.indexOf(nameOfCompetitionTextWithPunctuation) -1; //we dont want to bold the space so minus it by 1
        if(endOfCall >= startOfCall) {
            styledString.setSpan(new StyleSpan(Typeface.BOLD), startOfCall, endOfCall, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //make this bold

            //certain colour
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.textPrimary));
            styledString.setSpan(foregroundColorSpan, startOfCall, endOfCall, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }





        //find the last "reads" (the competition name might contain "reads" as well)
        String readsString = context.getResources().getString(R.string.FILLIN_Reads);
        // Italics start right after the last occurrence of the reads string and run to the end of
        // the text. When the string is absent nothing is italicised, and the bold spans set above
        // are kept.
        if(innerTextString.contains(readsString)) {
            startOfCall = innerTextString.lastIndexOf(readsString);
            endOfCall = startOfCall + readsString.length();
            if(endOfCall > 0) {
                int fullLength = innerTextString.length();
                styledString.setSpan(new StyleSpan(Typeface.ITALIC), endOfCall, fullLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //make this italic rest of string
            }
        }

        return styledString;


    }

    private boolean competitionFillin = false;

    public boolean isCompetitionFillin() {
        return competitionFillin;
    }

    public void setCompetitionFillin(boolean competitionFillin) {
        this.competitionFillin = competitionFillin;
    }

    /**
     * Searches the competitions held by CompetitionManager for one with this fill-in's competition
     * id, then asks that entry whether the app player's id is an organiser. It returns false when
     * the list is null, empty or has no match. It reads competition on each loop pass, so
     * competition must be set.
     */
    public boolean isPlayerCompetitionOrganiser(){
        List<Competition> allCompetitions = CompetitionManager.getInstance().getAllCompetitions();
        if(allCompetitions == null){
            return false;
        }
        for(Competition comp : allCompetitions){
            if(comp.getId() == competition.getId()){

                if(comp.isPlayerIdCompetitionOrganiser(User.getAppPlayer().getId())){
                    return true;
                }
            }
        }


        return false;
    }

}
