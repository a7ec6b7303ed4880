/*
 * Holds typed references to the views of the clinic detail info layout so that callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.clinic_detail_info_layout and pass its root to bind. bind finds each required child by
 * id, wraps the players summary child in its own ClinicDetailPlayersLayoutBinding, and only then
 * calls the private constructor. If any required child is absent, bind throws rather than
 * returning a partly filled object, so each view a returned instance holds was found. All fields
 * are final and set once, so an instance never changes after construction.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class ClinicDetailInfoLayoutBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. bind casts the root to RelativeLayout, so a layout with
     * another root type fails at that cast with a ClassCastException.
     */
    private final RelativeLayout rootView;
    public final LinearLayout clinicDetailClubContactMainView;
    public final TextView clinicDetailClubEmail;
    public final TextView clinicDetailClubPhone;
    public final TextView clinicDetailClubWebsite;
    public final TextView clinicDetailInfoClubContactHeading;
    public final TextView clinicDetailInfoCoachesHeading;
    public final TextView clinicDetailInfoCoachesText;
    public final TextView clinicDetailInfoCourtsHeading;
    public final TextView clinicDetailInfoCourtsText;
    public final TextView clinicDetailInfoDescription;
    public final LinearLayout clinicDetailInfoDetail;
    public final RelativeLayout clinicDetailInfoHeader;
    public final TextView clinicDetailInfoPlayersHeading;
    /**
     * Kept as a nested binding rather than a View, so the children of the included players layout
     * are reached through that object's own fields.
     */
    public final ClinicDetailPlayersLayoutBinding clinicDetailInfoPlayersSummary;
    public final TextView clinicDetailInfoPricingHeading;
    public final TextView clinicDetailInfoPricingText;
    /**
     * Private, so bind is the only way in, and bind calls it only after every lookup has returned
     * a view.
     */
    private ClinicDetailInfoLayoutBinding(RelativeLayout rootView, LinearLayout clinicDetailClubContactMainView,
            TextView clinicDetailClubEmail, TextView clinicDetailClubPhone, TextView clinicDetailClubWebsite,
            TextView clinicDetailInfoClubContactHeading, TextView clinicDetailInfoCoachesHeading,
            TextView clinicDetailInfoCoachesText, TextView clinicDetailInfoCourtsHeading,
            TextView clinicDetailInfoCourtsText, TextView clinicDetailInfoDescription,
            LinearLayout clinicDetailInfoDetail, RelativeLayout clinicDetailInfoHeader,
            TextView clinicDetailInfoPlayersHeading,
            ClinicDetailPlayersLayoutBinding clinicDetailInfoPlayersSummary, TextView clinicDetailInfoPricingHeading,
            TextView clinicDetailInfoPricingText) {
        this.rootView = rootView;
        this.clinicDetailClubContactMainView = clinicDetailClubContactMainView;
        this.clinicDetailClubEmail = clinicDetailClubEmail;
        this.clinicDetailClubPhone = clinicDetailClubPhone;
        this.clinicDetailClubWebsite = clinicDetailClubWebsite;
        this.clinicDetailInfoClubContactHeading = clinicDetailInfoClubContactHeading;
        this.clinicDetailInfoCoachesHeading = clinicDetailInfoCoachesHeading;
        this.clinicDetailInfoCoachesText = clinicDetailInfoCoachesText;
        this.clinicDetailInfoCourtsHeading = clinicDetailInfoCourtsHeading;
        this.clinicDetailInfoCourtsText = clinicDetailInfoCourtsText;
        this.clinicDetailInfoDescription = clinicDetailInfoDescription;
        this.clinicDetailInfoDetail = clinicDetailInfoDetail;
        this.clinicDetailInfoHeader = clinicDetailInfoHeader;
        this.clinicDetailInfoPlayersHeading = clinicDetailInfoPlayersHeading;
        this.clinicDetailInfoPlayersSummary = clinicDetailInfoPlayersSummary;
        this.clinicDetailInfoPricingHeading = clinicDetailInfoPricingHeading;
        this.clinicDetailInfoPricingText = clinicDetailInfoPricingText;
    }

    /**
     * The RelativeLayout return type narrows the View type that ViewBinding declares, so callers
     * need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is left unattached and gets no layout params
     * from a parent.
     */
    public static ClinicDetailInfoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClinicDetailInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed even when the root is not attached, so LayoutInflater can build
        // layout params for the XML root from it. Attaching is done by hand below, because
        // inflating with attach set to true would return the parent rather than this layout's
        // root.
        View root = inflater.inflate(R.layout.clinic_detail_info_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClinicDetailInfoLayoutBinding bind(View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        // The lookups run in this fixed order, and the first missing view ends the block. For
        // example, if both the email and phone views are absent, the error names only the email
        // id.
        missingId: {
            id = R.id.clinicDetailClubContactMainView;
            LinearLayout clinicDetailClubContactMainView = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailClubContactMainView == null) {
                break missingId;
            }

            id = R.id.clinicDetailClubEmail;
            TextView clinicDetailClubEmail = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailClubEmail == null) {
                break missingId;
            }

            id = R.id.clinicDetailClubPhone;
            TextView clinicDetailClubPhone = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailClubPhone == null) {
                break missingId;
            }

            id = R.id.clinicDetailClubWebsite;
            TextView clinicDetailClubWebsite = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailClubWebsite == null) {
                break missingId;
            }

            id = R.id.clinicDetailInfoClubContactHeading;
            TextView clinicDetailInfoClubContactHeading = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailInfoClubContactHeading == null) {
                break missingId;
            }

            id = R.id.clinicDetailInfoCoachesHeading;
            TextView clinicDetailInfoCoachesHeading = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailInfoCoachesHeading == null) {
                break missingId;
            }

            id = R.id.clinicDetailInfoCoachesText;
            TextView clinicDetailInfoCoachesText = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailInfoCoachesText == null) {
                break missingId;
            }

            id = R.id.clinicDetailInfoCourtsHeading;
            TextView clinicDetailInfoCourtsHeading = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailInfoCourtsHeading == null) {
                break missingId;
            }

            id = R.id.clinicDetailInfoCourtsText;
            TextView clinicDetailInfoCourtsText = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailInfoCourtsText == null) {
                break missingId;
            }

            id = R.id.clinicDetailInfoDescription;
            TextView clinicDetailInfoDescription = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailInfoDescription == null) {
                break missingId;
            }

            id = R.id.clinicDetailInfoDetail;
            LinearLayout clinicDetailInfoDetail = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailInfoDetail == null) {
                break missingId;
            }

            id = R.id.clinicDetailInfoHeader;
            RelativeLayout clinicDetailInfoHeader = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailInfoHeader == null) {
                break missingId;
            }

            id = R.id.clinicDetailInfoPlayersHeading;
            TextView clinicDetailInfoPlayersHeading = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailInfoPlayersHeading == null) {
                break missingId;
            }

            id = R.id.clinicDetailInfoPlayersSummary;
            // Looked up as a plain View because it is the root of an included layout, and its
            // concrete type is left to the nested binding's own bind.
            View clinicDetailInfoPlayersSummary = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailInfoPlayersSummary == null) {
                break missingId;
            }
            // This runs before the pricing views are looked up, so anything the nested bind raises
            // surfaces before those two checks are reached.
            ClinicDetailPlayersLayoutBinding binding_clinicDetailInfoPlayersSummary = ClinicDetailPlayersLayoutBinding.bind(clinicDetailInfoPlayersSummary);

            id = R.id.clinicDetailInfoPricingHeading;
            TextView clinicDetailInfoPricingHeading = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailInfoPricingHeading == null) {
                break missingId;
            }

            id = R.id.clinicDetailInfoPricingText;
            TextView clinicDetailInfoPricingText = ViewBindings.findChildViewById(rootView, id);
            if (clinicDetailInfoPricingText == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed, which ensures that each view passed
            // to the constructor is non-null.
            return new ClinicDetailInfoLayoutBinding((RelativeLayout) rootView, clinicDetailClubContactMainView,
                    clinicDetailClubEmail, clinicDetailClubPhone, clinicDetailClubWebsite,
                    clinicDetailInfoClubContactHeading, clinicDetailInfoCoachesHeading, clinicDetailInfoCoachesText,
                    clinicDetailInfoCourtsHeading, clinicDetailInfoCourtsText, clinicDetailInfoDescription,
                    clinicDetailInfoDetail, clinicDetailInfoHeader, clinicDetailInfoPlayersHeading,
                    binding_clinicDetailInfoPlayersSummary, clinicDetailInfoPricingHeading,
                    clinicDetailInfoPricingText);
        }
        // getResourceName turns the numeric id into its package:type/entry resource name, so the
        // message shows which view is missing instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so neither bind nor the inflate overloads that call it need a throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
