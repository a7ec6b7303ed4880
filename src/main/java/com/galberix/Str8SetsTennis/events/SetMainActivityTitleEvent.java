/*
 * Holds one title string, fixed at construction and returned unchanged by getTitle.
 */
package com.galberix.Str8SetsTennis.events;

public class SetMainActivityTitleEvent {

    private final String mTitle;

    public SetMainActivityTitleEvent(String title){

        mTitle = title;
    }

    public String getTitle(){

        return mTitle;

    }
}
