package com.galberix.Str8SetsTennis.thirdparty.controls.wrapLinearLayoutManager;

import android.content.Context;

/**
 * A LinearLayoutManager that sizes a wrap_content RecyclerView to its items (e.g. lists inside a scroll view):
 * the androidx manager's auto-measure does the measuring, so this only keeps the name the screens use.
 */
public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {

    public LinearLayoutManager(Context context) {
        super(context);
    }
}
