/*
 * Carries a content string and a title string, both fixed at construction and returned as given,
 * with no null or empty checks.
 */
package com.galberix.Str8SetsTennis.events;

public class PassContentToWebViewEvent {

    private final String mContent;
    private final String mTitle;

    public PassContentToWebViewEvent(String content, String title){

        mContent = content;
        mTitle = title;
    }

    public String getContent(){

        return mContent;

    }

    public String getTitle() {
        return mTitle;
    }
}
