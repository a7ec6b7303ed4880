/*
 * Holds one set of event terms exchanged as JSON through Gson: an id, a default flag, club and
 * player refund texts, and a terms statement. It also supplies the terms text to display, with a
 * fallback string when no statement is set.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.Context;

import com.galberix.Str8SetsTennis.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventTerms {

    @Expose
    private Long id;
    /**
     * The JSON key "default" is a Java keyword, so SerializedName maps it onto defaultTerms; a
     * missing key leaves this primitive false.
     */
    @SerializedName("default")
    @Expose
    private boolean defaultTerms;
    @Expose
    @SerializedName("club_refund_text")
    private String clubRefundText;
    @Expose
    @SerializedName("player_refund_text")
    private String playerRefundText;
    @Expose
    @SerializedName("terms_statement")
    private String termsStatement;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public boolean isDefaultTerms() {
        return defaultTerms;
    }

    public void setDefaultTerms(boolean defaultTerms) {
        this.defaultTerms = defaultTerms;
    }

    public String getClubRefundText() {
        return clubRefundText;
    }

    public void setClubRefundText(String clubRefundText) {
        this.clubRefundText = clubRefundText;
    }

    public String getPlayerRefundText() {
        return playerRefundText;
    }

    public void setPlayerRefundText(String playerRefundText) {
        this.playerRefundText = playerRefundText;
    }

    public String getTermsStatement() {
        return termsStatement;
    }

    public void setTermsStatement(String termsStatement) {
        this.termsStatement = termsStatement;
    }


    /**
     * Returns termsStatement unchanged when it has at least one character; for null or "" it
     * returns the ClinicNoFurtherTerms string from the given Context.
     */
    public String getOtherTermsHTMLText(Context context) {

        if (termsStatement == null || termsStatement.isEmpty()) {
            return context.getString(R.string.ClinicNoFurtherTerms);
        }

        return getTermsStatement();
    }
}
