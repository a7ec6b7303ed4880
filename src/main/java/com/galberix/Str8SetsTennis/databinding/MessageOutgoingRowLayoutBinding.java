/*
 * Binds R.layout.message_outgoing_row_layout: the LinearLayout root and three TextViews found by
 * id under it are held in final fields, the same shape as the incoming row binding. inflate builds
 * the tree and passes its root to bind. bind checks the three children in order and builds the
 * object, or throws NullPointerException with the resource name of the first one missing.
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

public final class MessageOutgoingRowLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageThreadOutgoingDate;

    @NonNull
    public final TextView messageThreadOutgoingName;

    @NonNull
    public final TextView messageThreadOutgoingText;

    /**
     * Assigns the three TextViews by position only, so swapping two arguments in bind would
     * compile and misplace them.
     */
    private MessageOutgoingRowLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView messageThreadOutgoingDate,
                                            @NonNull TextView messageThreadOutgoingName,
                                            @NonNull TextView messageThreadOutgoingText) {
        this.rootView = rootView;
        this.messageThreadOutgoingDate = messageThreadOutgoingDate;
        this.messageThreadOutgoingName = messageThreadOutgoingName;
        this.messageThreadOutgoingText = messageThreadOutgoingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageOutgoingRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container LayoutParams and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageOutgoingRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_outgoing_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageOutgoingRowLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Falling out of this labelled block means a lookup returned null. A full match returns
        // from inside it, so the throw below is reached only on failure.
        missingId: {
            id = R.id.messageThreadOutgoingDate;
            TextView messageThreadOutgoingDate = ViewBindings.findChildViewById(rootView, R.id.messageThreadOutgoingDate);
            if (messageThreadOutgoingDate != null) {
                id = R.id.messageThreadOutgoingName;
                TextView messageThreadOutgoingName = ViewBindings.findChildViewById(rootView, R.id.messageThreadOutgoingName);
                if (messageThreadOutgoingName != null) {
                    id = R.id.messageThreadOutgoingText;
                    // Example: if only the text view were missing, the date and name lookups would
                    // succeed, id would end as R.id.messageThreadOutgoingText, and the error would
                    // name it.
                    TextView messageThreadOutgoingText = ViewBindings.findChildViewById(rootView, R.id.messageThreadOutgoingText);
                    if (messageThreadOutgoingText != null) {
                        return new MessageOutgoingRowLayoutBinding((LinearLayout) rootView,
                                messageThreadOutgoingDate,
                                messageThreadOutgoingName,
                                messageThreadOutgoingText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
