/*
 * Plain value holder for a single text field: an identifier, the text entered, the label to show
 * and a compulsory flag. It has no behaviour or validation of its own, so any check that a
 * compulsory entry is filled is left to the code that reads it.
 */
package com.galberix.Str8SetsTennis.model;

public class GenericTextEntry {

    private String textID;
    private String textEntered;
    private String textDisplayName;
    private boolean compulsory;

    public String getTextID() {
        return textID;
    }

    public void setTextID(String textID) {
        this.textID = textID;
    }

    public String getTextEntered() {
        return textEntered;
    }

    public void setTextEntered(String textEntered) {
        this.textEntered = textEntered;
    }

    public String getTextDisplayName() {
        return textDisplayName;
    }

    public void setTextDisplayName(String textDisplayName) {
        this.textDisplayName = textDisplayName;
    }

    public boolean isCompulsory() {
        return compulsory;
    }

    public void setCompulsory(boolean compulsory) {
        this.compulsory = compulsory;
    }

}
