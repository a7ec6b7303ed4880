/*
 * Wraps the clinic_session_row_card layout in an object whose public fields point straight at its
 * thirteen required children under a CardView root. inflate creates the view hierarchy and
 * delegates to bind, which can also be used on a view already inflated from that layout. bind
 * resolves the children one by one in a fixed order, wraps the included badge view in
 * GenericBadgeLayoutBinding, and hands all of them to the private constructor. The first missing
 * child stops the process with an exception naming its id, so an instance is only ever built with
 * every view present.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * The Class ClinicSessionRowCardBinding implements the ViewBinding.
 */
public final class ClinicSessionRowCardBinding implements ViewBinding {
    /**
     * The card passed to bind. It is exposed through getRoot rather than as a public field.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    /**
     * Looked up by id under the root, unlike rootView, which is the view bind was given.
     */
    @NonNull
    public final LinearLayout clinicSessionRowCard;

    @NonNull
    public final TextView clinicSessionRowCardCancelWaitlist;

    @NonNull
    public final LinearLayout clinicSessionRowCardCancelled;

    @NonNull
    public final TextView clinicSessionRowCardCancelledDate;

    @NonNull
    public final TextView clinicSessionRowCardCancelledName;

    @NonNull
    public final TextView clinicSessionRowCardCoaches;

    @NonNull
    public final TextView clinicSessionRowCardCourts;

    @NonNull
    public final TextView clinicSessionRowCardDate;

    @NonNull
    public final TextView clinicSessionRowCardName;

    @NonNull
    public final TextView clinicSessionRowCardWaitlist;

    /**
     * Nested binding over the badge view, so the badge's inner views are reached through this
     * object instead of through fields here.
     */
    @NonNull
    public final GenericBadgeLayoutBinding clinicSessionRowCardWaitlistedBadge;

    @NonNull
    public final RelativeLayout clinicSessionRowCardWaitlistedLayout;

    @NonNull
    public final TextView clinicSessionRowCardWithdraw;

    private ClinicSessionRowCardBinding(@NonNull
    androidx.cardview.widget.CardView rootView, @NonNull
    LinearLayout clinicSessionRowCard, @NonNull
    TextView clinicSessionRowCardCancelWaitlist, @NonNull
    LinearLayout clinicSessionRowCardCancelled, @NonNull
    TextView clinicSessionRowCardCancelledDate, @NonNull
    TextView clinicSessionRowCardCancelledName, @NonNull
    TextView clinicSessionRowCardCoaches, @NonNull
    TextView clinicSessionRowCardCourts, @NonNull
    TextView clinicSessionRowCardDate, @NonNull
    TextView clinicSessionRowCardName, @NonNull
    TextView clinicSessionRowCardWaitlist, @NonNull
    GenericBadgeLayoutBinding clinicSessionRowCardWaitlistedBadge, @NonNull
    RelativeLayout clinicSessionRowCardWaitlistedLayout, @NonNull
    TextView clinicSessionRowCardWithdraw) {
        this.rootView = rootView;
        this.clinicSessionRowCard = clinicSessionRowCard;
        this.clinicSessionRowCardCancelWaitlist = clinicSessionRowCardCancelWaitlist;
        this.clinicSessionRowCardCancelled = clinicSessionRowCardCancelled;
        this.clinicSessionRowCardCancelledDate = clinicSessionRowCardCancelledDate;
        this.clinicSessionRowCardCancelledName = clinicSessionRowCardCancelledName;
        this.clinicSessionRowCardCoaches = clinicSessionRowCardCoaches;
        this.clinicSessionRowCardCourts = clinicSessionRowCardCourts;
        this.clinicSessionRowCardDate = clinicSessionRowCardDate;
        this.clinicSessionRowCardName = clinicSessionRowCardName;
        this.clinicSessionRowCardWaitlist = clinicSessionRowCardWaitlist;
        this.clinicSessionRowCardWaitlistedBadge = clinicSessionRowCardWaitlistedBadge;
        this.clinicSessionRowCardWaitlistedLayout = clinicSessionRowCardWaitlistedLayout;
        this.clinicSessionRowCardWithdraw = clinicSessionRowCardWithdraw;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClinicSessionRowCardBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the card
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClinicSessionRowCardBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the card for that
        // container while still returning the card, not the parent, to bind. Attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.clinic_session_row_card, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClinicSessionRowCardBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so at the throw it holds exactly the id that failed.
        int id;
        missingId: {
            id = R.id.clinicSessionRowCard;
            // Each lookup follows the same pattern: record the id, search under the root, and
            // break out on null. The casts match the declared type of each field.
            LinearLayout clinicSessionRowCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRowCard == null) {
                break missingId;
            }

            id = R.id.clinicSessionRowCardCancelWaitlist;
            TextView clinicSessionRowCardCancelWaitlist = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRowCardCancelWaitlist == null) {
                break missingId;
            }

            id = R.id.clinicSessionRowCardCancelled;
            LinearLayout clinicSessionRowCardCancelled = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRowCardCancelled == null) {
                break missingId;
            }

            id = R.id.clinicSessionRowCardCancelledDate;
            TextView clinicSessionRowCardCancelledDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRowCardCancelledDate == null) {
                break missingId;
            }

            id = R.id.clinicSessionRowCardCancelledName;
            TextView clinicSessionRowCardCancelledName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRowCardCancelledName == null) {
                break missingId;
            }

            id = R.id.clinicSessionRowCardCoaches;
            TextView clinicSessionRowCardCoaches = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRowCardCoaches == null) {
                break missingId;
            }

            id = R.id.clinicSessionRowCardCourts;
            TextView clinicSessionRowCardCourts = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRowCardCourts == null) {
                break missingId;
            }

            id = R.id.clinicSessionRowCardDate;
            TextView clinicSessionRowCardDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRowCardDate == null) {
                break missingId;
            }

            id = R.id.clinicSessionRowCardName;
            TextView clinicSessionRowCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRowCardName == null) {
                break missingId;
            }

            id = R.id.clinicSessionRowCardWaitlist;
            TextView clinicSessionRowCardWaitlist = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRowCardWaitlist == null) {
                break missingId;
            }

            // Found as a plain View because it is not stored itself. The badge binding built from
            // it is what the constructor receives.
            id = R.id.clinicSessionRowCardWaitlistedBadge;
            View clinicSessionRowCardWaitlistedBadge = ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRowCardWaitlistedBadge == null) {
                break missingId;
            }
            // Bound only after the null check, so the badge layout's bind is never given null. A
            // miss on a later id still discards this binding, because the method throws.
            GenericBadgeLayoutBinding binding_clinicSessionRowCardWaitlistedBadge = GenericBadgeLayoutBinding.bind(clinicSessionRowCardWaitlistedBadge);

            id = R.id.clinicSessionRowCardWaitlistedLayout;
            RelativeLayout clinicSessionRowCardWaitlistedLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRowCardWaitlistedLayout == null) {
                break missingId;
            }

            id = R.id.clinicSessionRowCardWithdraw;
            TextView clinicSessionRowCardWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clinicSessionRowCardWithdraw == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a CardView. Another root type fails
            // with ClassCastException even though every child was found.
            return new ClinicSessionRowCardBinding((androidx.cardview.widget.CardView) rootView,
                    clinicSessionRowCard, clinicSessionRowCardCancelWaitlist, clinicSessionRowCardCancelled,
                    clinicSessionRowCardCancelledDate, clinicSessionRowCardCancelledName, clinicSessionRowCardCoaches,
                    clinicSessionRowCardCourts, clinicSessionRowCardDate, clinicSessionRowCardName,
                    clinicSessionRowCardWaitlist, binding_clinicSessionRowCardWaitlistedBadge,
                    clinicSessionRowCardWaitlistedLayout, clinicSessionRowCardWithdraw);
        }
        // Converts the failing id to its full name, such as
        // package:id/clinicSessionRowCardWithdraw when only the last view is missing, and throws
        // it in a NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
