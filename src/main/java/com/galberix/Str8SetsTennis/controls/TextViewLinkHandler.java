/*
 * Intercepts taps on links in a TextView: when a finger lifts, it finds the URLSpan under the
 * touch point and passes its URL to the subclass's onLinkClick. Every other touch action goes to
 * LinkMovementMethod's default handling.
 */
package com.galberix.Str8SetsTennis.controls;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public abstract class TextViewLinkHandler extends LinkMovementMethod {
    @Override
    public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event)
    {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP)
        {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point into layout coordinates: padding is subtracted and scroll
            // is added so that the line and character offset lookups line up with the text.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            URLSpan[] link = text.getSpans(off, off, URLSpan.class);

            if (link.length != 0) {
                String url = link[0].getURL();

                // String.replace swaps every occurrence of "http:" in the URL, not only the
                // scheme.
                onLinkClick(url.replace("http:", "https:"));
            }

            // The lift is consumed even when no link was hit, and super is not called, so the
            // default link action never runs.
            return true;
        }

        return super.onTouchEvent(widget, text, event);
    }

    public abstract void onLinkClick(String url);
}
