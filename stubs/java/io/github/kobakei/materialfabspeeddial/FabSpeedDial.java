// Stand-in for kobakei's MaterialFabSpeedDial 2.x (io.github.kobakei.materialfabspeeddial), not served here: a FAB that
// opens its menu's items (label + mini FAB) above it; a tapped item closes the dial and calls each Kotlin-style listener.
package io.github.kobakei.materialfabspeeddial;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class FabSpeedDial extends LinearLayout {

    private final List<Function3<? super FloatingActionButton, ? super TextView, ? super Integer, Unit>> mListeners = new ArrayList<>();
    private final LinearLayout mItems;

    public FabSpeedDial(Context context) {
        this(context, null);
    }

    public FabSpeedDial(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FabSpeedDial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        mItems = new LinearLayout(context);
        mItems.setOrientation(VERTICAL);
        mItems.setGravity(Gravity.END);
        mItems.setVisibility(GONE);
        addView(mItems);
        // The library's XML attributes for the button icon, colours, menu and touch guard are not
        // read here. The main button always shows the platform add icon, labels are always on
        // white, and opening the dial adds no dimming overlay.
        FloatingActionButton mainFab = new FloatingActionButton(context);
        mainFab.setImageResource(android.R.drawable.ic_input_add);
        mainFab.setOnClickListener(v -> mItems.setVisibility(mItems.getVisibility() == VISIBLE ? GONE : VISIBLE));
        addView(mainFab);
    }

    public void setMenu(Menu menu) {
        mItems.removeAllViews();
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, pad / 2, 0, pad / 2);
            TextView label = new TextView(getContext());
            label.setText(item.getTitle());
            label.setBackgroundColor(Color.WHITE);
            label.setPadding(pad, pad / 2, pad, pad / 2);
            FloatingActionButton fab = new FloatingActionButton(getContext());
            fab.setSize(FloatingActionButton.SIZE_MINI);
            fab.setImageDrawable(item.getIcon());
            LayoutParams fabParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            fabParams.setMargins(pad, 0, pad, 0);
            row.addView(label);
            row.addView(fab, fabParams);
            OnClickListener click = v -> {
                mItems.setVisibility(GONE);
                for (Function3<? super FloatingActionButton, ? super TextView, ? super Integer, Unit> listener : new ArrayList<>(mListeners)) {
                    listener.invoke(fab, label, item.getItemId());
                }
            };
            label.setOnClickListener(click);
            fab.setOnClickListener(click);
            mItems.addView(row);
        }
    }

    public void addOnMenuItemClickListener(Function3<? super FloatingActionButton, ? super TextView, ? super Integer, Unit> listener) {
        mListeners.add(listener);
    }

    public void removeAllOnMenuItemClickListeners() {
        mListeners.clear();
    }
}
