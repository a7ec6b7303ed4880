// Stand-in for SimonVT's android-numberpicker (net.simonvt.numberpicker), not served here: the platform NumberPicker
// plus the fling scroller getter of the app's modified copy.
package net.simonvt.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class NumberPicker extends android.widget.NumberPicker {

    private Scroller mFlingScroller;

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Scroller getFlingScroller() {
        if (mFlingScroller == null) {
            try {
                Field field = android.widget.NumberPicker.class.getDeclaredField("mFlingScroller");
                field.setAccessible(true);
                mFlingScroller = (Scroller) field.get(this);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // When the platform field can't be read, a new, idle Scroller is kept, which the
                // picker's flings never move.
                mFlingScroller = new Scroller(getContext());
            }
        }
        return mFlingScroller;
    }
}
