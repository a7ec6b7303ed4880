/*
 * Carries four int ids, one for a background drawable and three for the toolbar colour, font
 * colour and sub-font colour, all fixed at construction and returned unchanged.
 */
package com.galberix.Str8SetsTennis.events;

public class PassViewDisplayPropertiesEvent {

    private final int mBackgroundDrawableId;
    private final int mToolbarColourId;
    private final int mToolbarFontColourId;
    private final int mToolbarSubFontColourId;

    /**
     * Argument order matters because all four parameters are int: swapping two of them still
     * compiles but hands the wrong id to the reader.
     */
    public PassViewDisplayPropertiesEvent(int backgroundDrawableId, int toolbarColourId, int toolbarFontColourId, int toolbarSubFontColourId){

        mBackgroundDrawableId = backgroundDrawableId;
        mToolbarColourId = toolbarColourId;
        mToolbarFontColourId = toolbarFontColourId;
        mToolbarSubFontColourId = toolbarSubFontColourId;
    }

    public int getBackgroundDrawableId(){

        return mBackgroundDrawableId;
    }

    public int getToolbarColourId(){

        return mToolbarColourId;

    }

    public int getToolbarFontColourId(){

        return mToolbarFontColourId;

    }

    public int getToolbarSubFontColourId(){

        return mToolbarSubFontColourId;

    }
}
