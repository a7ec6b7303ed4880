// Stand-in for kobakei's MaterialFabSpeedDial menu (io.github.kobakei.materialfabspeeddial), not served here:
// a plain Menu whose items FabSpeedDial shows.
package io.github.kobakei.materialfabspeeddial;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

@SuppressLint("RestrictedApi")
public class FabSpeedDialMenu extends MenuBuilder {

    public FabSpeedDialMenu(Context context) {
        super(context);
    }
}
