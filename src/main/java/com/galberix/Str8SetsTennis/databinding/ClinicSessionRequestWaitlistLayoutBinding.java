/*
 * Gives typed access to the seven required children of the clinic_session_request_waitlist_layout
 * layout, which sit under a CoordinatorLayout root. inflate builds the view tree and passes it to
 * bind, and bind can also be called on an existing view with this layout. bind finds each child by
 * id in a fixed order and constructs the binding only when every one is present, so all public
 * fields are non-null once an instance exists. A missing child ends the lookups and raises an
 * exception naming that child's id.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * The Class ClinicSessionRequestWaitlistLayoutBinding implements the ViewBinding.
 */
public final class ClinicSessionRequestWaitlistLayoutBinding implements ViewBinding {
    /**
     * Reachable only through getRoot. Unlike the children, it is not looked up but taken from the
     * view passed to bind.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    @NonNull
    public final TextView clinicSessionRequestWaitlistBottomDividerLine;

    @NonNull
    public final LinearLayout clinicSessionRequestWaitlistBottomLayout;

    @NonNull
    public final TextView clinicSessionRequestWaitlistNoticeLabel;

    /**
     * The only editable view in the binding. Its text is neither read nor set here.
     */
    @NonNull
    public final EditText clinicSessionRequestWaitlistNoticeText;

    @NonNull
    public final TextView clinicSessionRequestWaitlistSessionInformation;

    @NonNull
    public final TextView clinicSessionRequestWaitlistSubmit;

    @NonNull
    public final TextView clinicSessionRequestWaitlistTopDividerLine;

    private ClinicSessionRequestWaitlistLayoutBinding(
        @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
        @NonNull TextView clinicSessionRequestWaitlistBottomDividerLine,
        @NonNull LinearLayout clinicSessionRequestWaitlistBottomLayout,
        @NonNull TextView clinicSessionRequestWaitlistNoticeLabel,
        @NonNull EditText clinicSessionRequestWaitlistNoticeText,
        @NonNull TextView clinicSessionRequestWaitlistSessionInformation,
        @NonNull TextView clinicSessionRequestWaitlistSubmit,
        @NonNull TextView clinicSessionRequestWaitlistTopDividerLine) {
        this.rootView = rootView;
        this.clinicSessionRequestWaitlistBottomDividerLine = clinicSessionRequestWaitlistBottomDividerLine;
        this.clinicSessionRequestWaitlistBottomLayout = clinicSessionRequestWaitlistBottomLayout;
        this.clinicSessionRequestWaitlistNoticeLabel = clinicSessionRequestWaitlistNoticeLabel;
        this.clinicSessionRequestWaitlistNoticeText = clinicSessionRequestWaitlistNoticeText;
        this.clinicSessionRequestWaitlistSessionInformation = clinicSessionRequestWaitlistSessionInformation;
        this.clinicSessionRequestWaitlistSubmit = clinicSessionRequestWaitlistSubmit;
        this.clinicSessionRequestWaitlistTopDividerLine = clinicSessionRequestWaitlistTopDividerLine;
    }

    @Override
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClinicSessionRequestWaitlistLayoutBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Inflates detached and with no parent, leaving the caller to add the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClinicSessionRequestWaitlistLayoutBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the CoordinatorLayout itself. The
        // parent only supplies layout params, and attaching happens below via addView, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.clinic_session_request_waitlist_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClinicSessionRequestWaitlistLayoutBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it still holds the id that was not found.
        int id;
        missingId: {
            // Lookups go in this order and stop at the first null. For instance, if both the
            // notice text and submit views were absent, only the notice text id would be reported.
            id = R.id.clinicSessionRequestWaitlistBottomDividerLine;
            TextView clinicSessionRequestWaitlistBottomDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRequestWaitlistBottomDividerLine == null) {
                break missingId;
            }

            id = R.id.clinicSessionRequestWaitlistBottomLayout;
            LinearLayout clinicSessionRequestWaitlistBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRequestWaitlistBottomLayout == null) {
                break missingId;
            }

            id = R.id.clinicSessionRequestWaitlistNoticeLabel;
            TextView clinicSessionRequestWaitlistNoticeLabel = ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRequestWaitlistNoticeLabel == null) {
                break missingId;
            }

            id = R.id.clinicSessionRequestWaitlistNoticeText;
            EditText clinicSessionRequestWaitlistNoticeText = ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRequestWaitlistNoticeText == null) {
                break missingId;
            }

            id = R.id.clinicSessionRequestWaitlistSessionInformation;
            TextView clinicSessionRequestWaitlistSessionInformation = ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRequestWaitlistSessionInformation == null) {
                break missingId;
            }

            id = R.id.clinicSessionRequestWaitlistSubmit;
            TextView clinicSessionRequestWaitlistSubmit = ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRequestWaitlistSubmit == null) {
                break missingId;
            }

            id = R.id.clinicSessionRequestWaitlistTopDividerLine;
            TextView clinicSessionRequestWaitlistTopDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRequestWaitlistTopDividerLine == null) {
                break missingId;
            }

            // The cast assumes the view passed to bind is a CoordinatorLayout. Any other root type
            // fails here with ClassCastException, even after all children were found.
            return new ClinicSessionRequestWaitlistLayoutBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
                    clinicSessionRequestWaitlistBottomDividerLine, clinicSessionRequestWaitlistBottomLayout,
                    clinicSessionRequestWaitlistNoticeLabel, clinicSessionRequestWaitlistNoticeText,
                    clinicSessionRequestWaitlistSessionInformation, clinicSessionRequestWaitlistSubmit,
                    clinicSessionRequestWaitlistTopDividerLine);
        }
        // Reached only through a break. getResourceName gives the full package:id/name string used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
