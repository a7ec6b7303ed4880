/*
 * Binds R.layout.message_incoming_row_layout, a LinearLayout root with three TextViews found by id
 * and kept in final fields. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up the three children in order and either constructs the object or throws
 * NullPointerException naming the first id it could not find.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class MessageIncomingRowLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageThreadIncomingDate;

    @NonNull
    public final TextView messageThreadIncomingName;

    @NonNull
    public final TextView messageThreadIncomingText;

    /**
     * Only stores references. All three text parameters are TextViews, so the order of arguments
     * in bind must match, or fields would silently point at the wrong views.
     */
    private MessageIncomingRowLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView messageThreadIncomingDate,
                                            @NonNull TextView messageThreadIncomingName,
                                            @NonNull TextView messageThreadIncomingText) {
        this.rootView = rootView;
        this.messageThreadIncomingDate = messageThreadIncomingDate;
        this.messageThreadIncomingName = messageThreadIncomingName;
        this.messageThreadIncomingText = messageThreadIncomingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageIncomingRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageIncomingRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. Attaching is done separately
        // so bind receives the row itself, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.message_incoming_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageIncomingRowLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup. For example, if the name view is absent, id is
            // R.id.messageThreadIncomingName when the block exits, and the message names it.
            id = R.id.messageThreadIncomingDate;
            TextView messageThreadIncomingDate = ViewBindings.findChildViewById(rootView, R.id.messageThreadIncomingDate);
            if (messageThreadIncomingDate != null) {
                id = R.id.messageThreadIncomingName;
                TextView messageThreadIncomingName = ViewBindings.findChildViewById(rootView, R.id.messageThreadIncomingName);
                if (messageThreadIncomingName != null) {
                    id = R.id.messageThreadIncomingText;
                    TextView messageThreadIncomingText = ViewBindings.findChildViewById(rootView, R.id.messageThreadIncomingText);
                    if (messageThreadIncomingText != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new MessageIncomingRowLayoutBinding((LinearLayout) rootView,
                                messageThreadIncomingDate,
                                messageThreadIncomingName,
                                messageThreadIncomingText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
