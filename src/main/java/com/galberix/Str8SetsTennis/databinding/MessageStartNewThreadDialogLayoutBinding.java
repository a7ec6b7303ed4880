/*
 * Binds R.layout.message_start_new_thread_dialog_layout, a RelativeLayout root holding twelve
 * required children of five widget types: EditText, AutoCompleteTextView, TextView, ImageView and
 * LinearLayout. Both inflate overloads produce the tree with LayoutInflater and pass its root to
 * bind. bind searches for each child in the fixed order of the fields. It stops at the first one
 * not found and throws NullPointerException with that view's resource name, and otherwise hands
 * all twelve to the private constructor. After that, the object only exposes the stored references
 * and the root.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class MessageStartNewThreadDialogLayoutBinding implements ViewBinding {
    /**
     * Private and typed as RelativeLayout because bind casts the view it receives to that class;
     * getRoot exposes it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText startNewMessageBodyText;

    /**
     * Typed as AutoCompleteTextView, so the view with this id must be that class or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final AutoCompleteTextView startNewMessageCompetitionNameField;

    @NonNull
    public final TextView startNewMessageInformationText;

    @NonNull
    public final TextView startNewMessageMainHeader;

    @NonNull
    public final ImageView startNewMessageMainIcon;

    @NonNull
    public final TextView startNewMessageMessageDivider;

    @NonNull
    public final TextView startNewMessageMessageHeader;

    @NonNull
    public final LinearLayout startNewMessageRecipientLayout;

    @NonNull
    public final TextView startNewMessageRecipientText;

    /**
     * Held as a plain TextView, so only TextView members are available through this field.
     */
    @NonNull
    public final TextView startNewMessageSendButton;

    @NonNull
    public final EditText startNewMessageSubjectText;

    @NonNull
    public final LinearLayout startNewMessageTapDismiss;

    /**
     * Stores the twelve references and nothing more. Six parameters are TextViews, and two each
     * are EditTexts and LinearLayouts, so the argument order in bind must follow this list
     * exactly. A swap would compile and cross-wire the fields.
     */
    private MessageStartNewThreadDialogLayoutBinding(@NonNull RelativeLayout rootView,
                                                     @NonNull EditText startNewMessageBodyText,
                                                     @NonNull AutoCompleteTextView startNewMessageCompetitionNameField,
                                                     @NonNull TextView startNewMessageInformationText,
                                                     @NonNull TextView startNewMessageMainHeader,
                                                     @NonNull ImageView startNewMessageMainIcon,
                                                     @NonNull TextView startNewMessageMessageDivider,
                                                     @NonNull TextView startNewMessageMessageHeader,
                                                     @NonNull LinearLayout startNewMessageRecipientLayout,
                                                     @NonNull TextView startNewMessageRecipientText,
                                                     @NonNull TextView startNewMessageSendButton,
                                                     @NonNull EditText startNewMessageSubjectText,
                                                     @NonNull LinearLayout startNewMessageTapDismiss) {
        this.rootView = rootView;
        this.startNewMessageBodyText = startNewMessageBodyText;
        this.startNewMessageCompetitionNameField = startNewMessageCompetitionNameField;
        this.startNewMessageInformationText = startNewMessageInformationText;
        this.startNewMessageMainHeader = startNewMessageMainHeader;
        this.startNewMessageMainIcon = startNewMessageMainIcon;
        this.startNewMessageMessageDivider = startNewMessageMessageDivider;
        this.startNewMessageMessageHeader = startNewMessageMessageHeader;
        this.startNewMessageRecipientLayout = startNewMessageRecipientLayout;
        this.startNewMessageRecipientText = startNewMessageRecipientText;
        this.startNewMessageSendButton = startNewMessageSendButton;
        this.startNewMessageSubjectText = startNewMessageSubjectText;
        this.startNewMessageTapDismiss = startNewMessageTapDismiss;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageStartNewThreadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes have no container to turn them
        // into LayoutParams, and the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageStartNewThreadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutInflater is always told not to attach, so it returns the layout's root rather than
        // parent; that root is what bind must receive.
        View root = inflater.inflate(R.layout.message_start_new_thread_dialog_layout, parent, false);
        // The attach step is done here instead, and it requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageStartNewThreadDialogLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, which after a failure identifies the missing
        // view.
        int id;
        // The labelled block exits normally only when a null check fails; success returns from its
        // innermost branch.
        missingId: {
            id = R.id.startNewMessageBodyText;
            // findChildViewById looks only among the descendants of rootView and returns null when
            // no view has the id.
            EditText startNewMessageBodyText = ViewBindings.findChildViewById(rootView, R.id.startNewMessageBodyText);
            if (startNewMessageBodyText != null) {
                id = R.id.startNewMessageCompetitionNameField;
                // The target type is inferred from the variable, so a view of another class with
                // this id throws ClassCastException at this assignment rather than producing null.
                AutoCompleteTextView startNewMessageCompetitionNameField = ViewBindings.findChildViewById(rootView, R.id.startNewMessageCompetitionNameField);
                if (startNewMessageCompetitionNameField != null) {
                    id = R.id.startNewMessageInformationText;
                    TextView startNewMessageInformationText = ViewBindings.findChildViewById(rootView, R.id.startNewMessageInformationText);
                    if (startNewMessageInformationText != null) {
                        id = R.id.startNewMessageMainHeader;
                        TextView startNewMessageMainHeader = ViewBindings.findChildViewById(rootView, R.id.startNewMessageMainHeader);
                        if (startNewMessageMainHeader != null) {
                            id = R.id.startNewMessageMainIcon;
                            ImageView startNewMessageMainIcon = ViewBindings.findChildViewById(rootView, R.id.startNewMessageMainIcon);
                            if (startNewMessageMainIcon != null) {
                                id = R.id.startNewMessageMessageDivider;
                                TextView startNewMessageMessageDivider = ViewBindings.findChildViewById(rootView, R.id.startNewMessageMessageDivider);
                                if (startNewMessageMessageDivider != null) {
                                    id = R.id.startNewMessageMessageHeader;
                                    TextView startNewMessageMessageHeader = ViewBindings.findChildViewById(rootView, R.id.startNewMessageMessageHeader);
                                    if (startNewMessageMessageHeader != null) {
                                        id = R.id.startNewMessageRecipientLayout;
                                        LinearLayout startNewMessageRecipientLayout = ViewBindings.findChildViewById(rootView, R.id.startNewMessageRecipientLayout);
                                        if (startNewMessageRecipientLayout != null) {
                                            id = R.id.startNewMessageRecipientText;
                                            TextView startNewMessageRecipientText = ViewBindings.findChildViewById(rootView, R.id.startNewMessageRecipientText);
                                            if (startNewMessageRecipientText != null) {
                                                id = R.id.startNewMessageSendButton;
                                                // Example: with every earlier view present but this
                                                // one absent, id is R.id.startNewMessageSendButton
                                                // when control leaves the block. The subject and
                                                // remaining lookups are skipped, and only this view
                                                // is named in the error.
                                                TextView startNewMessageSendButton = ViewBindings.findChildViewById(rootView, R.id.startNewMessageSendButton);
                                                if (startNewMessageSendButton != null) {
                                                    id = R.id.startNewMessageSubjectText;
                                                    EditText startNewMessageSubjectText = ViewBindings.findChildViewById(rootView, R.id.startNewMessageSubjectText);
                                                    if (startNewMessageSubjectText != null) {
                                                        id = R.id.startNewMessageTapDismiss;
                                                        LinearLayout startNewMessageTapDismiss = ViewBindings.findChildViewById(rootView, R.id.startNewMessageTapDismiss);
                                                        if (startNewMessageTapDismiss != null) {
                                                            // Requires a RelativeLayout root; any other root
                                                            // type fails this cast even after all twelve lookups
                                                            // have succeeded.
                                                            return new MessageStartNewThreadDialogLayoutBinding((RelativeLayout) rootView,
                                                                    startNewMessageBodyText,
                                                                    startNewMessageCompetitionNameField,
                                                                    startNewMessageInformationText,
                                                                    startNewMessageMainHeader,
                                                                    startNewMessageMainIcon,
                                                                    startNewMessageMessageDivider,
                                                                    startNewMessageMessageHeader,
                                                                    startNewMessageRecipientLayout,
                                                                    startNewMessageRecipientText,
                                                                    startNewMessageSendButton,
                                                                    startNewMessageSubjectText,
                                                                    startNewMessageTapDismiss);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the recorded id to its full package:type/entry resource name for the message.
        // An id these resources do not know makes getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
