/*
 * Binds R.layout.message_summary_row_card: a CardView root with five TextViews and one ImageView,
 * found by id and held in final fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind searches for the six children in field order and builds the object, or throws
 * NullPointerException naming the first id not found.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class MessageSummaryRowCardBinding implements ViewBinding {
    /**
     * Typed as CardView from the androidx cardview library, so bind requires the bound root to be
     * that class.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView messageSummaryFromSource;

    @NonNull
    public final TextView messageSummaryFromText;

    @NonNull
    public final TextView messageSummaryLastDate;

    @NonNull
    public final TextView messageSummaryMessageText;

    @NonNull
    public final TextView messageSummarySubject;

    /**
     * The only non-text child; bind requires the view with this id to be an ImageView.
     */
    @NonNull
    public final ImageView messageSummaryUnreadImage;

    /**
     * Assigns by position only. The five TextView parameters are interchangeable to the compiler,
     * so the call in bind must keep this order.
     */
    private MessageSummaryRowCardBinding(@NonNull CardView rootView,
                                         @NonNull TextView messageSummaryFromSource,
                                         @NonNull TextView messageSummaryFromText,
                                         @NonNull TextView messageSummaryLastDate,
                                         @NonNull TextView messageSummaryMessageText,
                                         @NonNull TextView messageSummarySubject,
                                         @NonNull ImageView messageSummaryUnreadImage) {
        this.rootView = rootView;
        this.messageSummaryFromSource = messageSummaryFromSource;
        this.messageSummaryFromText = messageSummaryFromText;
        this.messageSummaryLastDate = messageSummaryLastDate;
        this.messageSummaryMessageText = messageSummaryMessageText;
        this.messageSummarySubject = messageSummarySubject;
        this.messageSummaryUnreadImage = messageSummaryUnreadImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageSummaryRowCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageSummaryRowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate never lets LayoutInflater attach, so root is the card itself. When
        // attachToParent is true, the card is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.message_summary_row_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageSummaryRowCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id records the lookup in progress so the error after the block can name the missing
            // view.
            id = R.id.messageSummaryFromSource;
            TextView messageSummaryFromSource = ViewBindings.findChildViewById(rootView, R.id.messageSummaryFromSource);
            if (messageSummaryFromSource != null) {
                id = R.id.messageSummaryFromText;
                TextView messageSummaryFromText = ViewBindings.findChildViewById(rootView, R.id.messageSummaryFromText);
                if (messageSummaryFromText != null) {
                    id = R.id.messageSummaryLastDate;
                    TextView messageSummaryLastDate = ViewBindings.findChildViewById(rootView, R.id.messageSummaryLastDate);
                    if (messageSummaryLastDate != null) {
                        id = R.id.messageSummaryMessageText;
                        TextView messageSummaryMessageText = ViewBindings.findChildViewById(rootView, R.id.messageSummaryMessageText);
                        if (messageSummaryMessageText != null) {
                            id = R.id.messageSummarySubject;
                            TextView messageSummarySubject = ViewBindings.findChildViewById(rootView, R.id.messageSummarySubject);
                            if (messageSummarySubject != null) {
                                id = R.id.messageSummaryUnreadImage;
                                ImageView messageSummaryUnreadImage = ViewBindings.findChildViewById(rootView, R.id.messageSummaryUnreadImage);
                                // Example: if everything but the unread image were found, all five
                                // text lookups pass, id ends as R.id.messageSummaryUnreadImage,
                                // and the error message names that id.
                                if (messageSummaryUnreadImage != null) {
                                    // The cast requires a CardView root; otherwise
                                    // ClassCastException is thrown here.
                                    return new MessageSummaryRowCardBinding((CardView) rootView,
                                            messageSummaryFromSource,
                                            messageSummaryFromText,
                                            messageSummaryLastDate,
                                            messageSummaryMessageText,
                                            messageSummarySubject,
                                            messageSummaryUnreadImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, since full success returns inside the block; the
        // resource name is appended to a fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
