/*
 * Wraps a FabSpeedDial so a screen can show the floating button and fill its speed-dial menu one
 * item at a time. The button starts hidden. Visibility(true) shows it and starts a new empty menu,
 * and AddItemToMenu then appends to that menu and attaches it to the button again. Calling
 * AddItemToMenu before any Visibility(true) does nothing.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;
import io.github.kobakei.materialfabspeeddial.FabSpeedDialMenu;

//************************************************************************************************************************************
public class FABSpeedDialController {

    // FloatingActionButton
    public final FabSpeedDial mFabSpeedDial;

    private final Context mContext;

    // Menu to place items in
    private FabSpeedDialMenu mFabMenu;

    //************************************************************************************************************************************
    public FABSpeedDialController(Context context, FabSpeedDial fabSpeedDial) {

        mContext = context;
        mFabSpeedDial = fabSpeedDial;

        // Ensure the FloatingActionButton is invisible
        mFabSpeedDial.setVisibility(View.GONE);
    }

    //************************************************************************************************************************************
    // Shows the FAB with a fresh, empty menu, or hides it
    public void Visibility(boolean visibility) {

        if (visibility) {
            // Make FloatingButton visible
            mFabSpeedDial.setVisibility(View.VISIBLE);

            // A new menu is made each time the button is shown, so items from an earlier showing
            // are dropped and must be added again.
            mFabMenu = new FabSpeedDialMenu(mContext);
        }
        else {
            // Make invisible
            mFabSpeedDial.setVisibility(View.GONE);
        }
    }

    //************************************************************************************************************************************
    public void AddItemToMenu(String Description, Drawable image, int idCode) {

        // Nothing has been shown yet, so the item is ignored rather than kept for later.
        if (mFabMenu == null) {
            return;
        }

        // Add menu items
        String _description = "";
        if (Description != null) {
            _description = Description;
        }
        if (image != null) {
            // idCode is both the item id and its sort order, so items are listed by id rather than
            // in call order. A missing description becomes an empty label.
            mFabMenu.add(0, idCode, idCode, _description)
                    .setIcon(image);
        }
        else {
            mFabMenu.add(0, idCode, idCode, _description);
        }

        // Add the menu to the FAB button
        mFabSpeedDial.setMenu(mFabMenu);
    }
}
