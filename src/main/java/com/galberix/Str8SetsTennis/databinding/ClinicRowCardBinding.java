/*
 * Holds typed references to the views of the clinic_row_card layout, so callers can reach each
 * child without repeated findViewById calls. A binding is obtained either through inflate, which
 * inflates the layout and hands the new view to bind, or by calling bind directly on a view that
 * already holds that layout. bind finds every required child by id, wraps the two included
 * sub-layouts in their own binding classes, and passes everything to the private constructor, so a
 * returned instance never has a missing view. If any lookup fails, bind throws instead of
 * returning a partial binding.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * The Class ClinicRowCardBinding implements the ViewBinding.
 */
public final class ClinicRowCardBinding implements ViewBinding {
    /**
     * The card the layout was inflated into. It is returned by getRoot and is also stored as
     * clinicRowCardLayout, because bind takes both from the same view.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    /**
     * Binding for an included sub-layout, built by passing the child view found under this id to
     * that class's own bind, so its inner views are reached through this object.
     */
    @NonNull
    public final ClinicAnyClinicInfoRowCardBinding clinicRowCardAnyClinicLayout;

    @NonNull
    public final TextView clinicRowCardClubName;

    @NonNull
    public final CardView clinicRowCardLayout;

    @NonNull
    public final TextView clinicRowCardMyClinicDateBackingBlock;

    @NonNull
    public final RelativeLayout clinicRowCardMyClinicDateBlockLayout;

    @NonNull
    public final ImageView clinicRowCardMyClinicDateIcon;

    @NonNull
    public final TextView clinicRowCardMyClinicDateText;

    @NonNull
    public final LinearLayout clinicRowCardMyClinicSlot;

    @NonNull
    public final TextView clinicRowCardName;

    /**
     * Same pattern as clinicRowCardAnyClinicLayout: a nested binding that wraps the child view
     * found under this id.
     */
    @NonNull
    public final MatchaLevelsBadgeLayoutBinding clinicRowCardParticipantChip;

    @NonNull
    public final TextView clinicRowCardTopColour;

    private ClinicRowCardBinding(@NonNull androidx.cardview.widget.CardView rootView,
        @NonNull ClinicAnyClinicInfoRowCardBinding clinicRowCardAnyClinicLayout,
        @NonNull TextView clinicRowCardClubName, @NonNull CardView clinicRowCardLayout,
        @NonNull TextView clinicRowCardMyClinicDateBackingBlock,
        @NonNull RelativeLayout clinicRowCardMyClinicDateBlockLayout,
        @NonNull ImageView clinicRowCardMyClinicDateIcon,
        @NonNull TextView clinicRowCardMyClinicDateText,
        @NonNull LinearLayout clinicRowCardMyClinicSlot, @NonNull TextView clinicRowCardName,
        @NonNull MatchaLevelsBadgeLayoutBinding clinicRowCardParticipantChip,
        @NonNull TextView clinicRowCardTopColour) {
        this.rootView = rootView;
        this.clinicRowCardAnyClinicLayout = clinicRowCardAnyClinicLayout;
        this.clinicRowCardClubName = clinicRowCardClubName;
        this.clinicRowCardLayout = clinicRowCardLayout;
        this.clinicRowCardMyClinicDateBackingBlock = clinicRowCardMyClinicDateBackingBlock;
        this.clinicRowCardMyClinicDateBlockLayout = clinicRowCardMyClinicDateBlockLayout;
        this.clinicRowCardMyClinicDateIcon = clinicRowCardMyClinicDateIcon;
        this.clinicRowCardMyClinicDateText = clinicRowCardMyClinicDateText;
        this.clinicRowCardMyClinicSlot = clinicRowCardMyClinicSlot;
        this.clinicRowCardName = clinicRowCardName;
        this.clinicRowCardParticipantChip = clinicRowCardParticipantChip;
        this.clinicRowCardTopColour = clinicRowCardTopColour;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClinicRowCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClinicRowCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the card.
        // attachToRoot stays false because with true the inflater returns the parent, and bind
        // would then receive the wrong view.
        View root = inflater.inflate(R.layout.clinic_row_card, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClinicRowCardBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        int id;
        // A failed lookup leaves this labeled block, either by break or by falling past a nested
        // if. Only the path on which every view is found reaches the return inside it.
        missingId: {
            id = R.id.clinicRowCardAnyClinicLayout;
            View clinicRowCardAnyClinicLayout = ViewBindings.findChildViewById(rootView, id);
            if (clinicRowCardAnyClinicLayout != null) {
                // This binding is built as soon as the child is found, before the remaining
                // lookups run.
                ClinicAnyClinicInfoRowCardBinding binding_clinicRowCardAnyClinicLayout = ClinicAnyClinicInfoRowCardBinding.bind(clinicRowCardAnyClinicLayout);
                id = R.id.clinicRowCardClubName;
                TextView clinicRowCardClubName = ViewBindings.findChildViewById(rootView, id);
                if (clinicRowCardClubName == null) {
                    break missingId;
                }

                // This cast is unchecked. A root that is not a CardView fails here with
                // ClassCastException rather than with the missing-view error below.
                CardView clinicRowCardLayout = (CardView) rootView;

                id = R.id.clinicRowCardMyClinicDateBackingBlock;
                TextView clinicRowCardMyClinicDateBackingBlock = ViewBindings.findChildViewById(rootView, id);
                if (clinicRowCardMyClinicDateBackingBlock == null) {
                    break missingId;
                }

                id = R.id.clinicRowCardMyClinicDateBlockLayout;
                RelativeLayout clinicRowCardMyClinicDateBlockLayout = ViewBindings.findChildViewById(rootView, id);
                if (clinicRowCardMyClinicDateBlockLayout == null) {
                    break missingId;
                }

                id = R.id.clinicRowCardMyClinicDateIcon;
                ImageView clinicRowCardMyClinicDateIcon = ViewBindings.findChildViewById(rootView, id);
                if (clinicRowCardMyClinicDateIcon == null) {
                    break missingId;
                }

                id = R.id.clinicRowCardMyClinicDateText;
                TextView clinicRowCardMyClinicDateText = ViewBindings.findChildViewById(rootView, id);
                if (clinicRowCardMyClinicDateText == null) {
                    break missingId;
                }

                id = R.id.clinicRowCardMyClinicSlot;
                LinearLayout clinicRowCardMyClinicSlot = ViewBindings.findChildViewById(rootView, id);
                if (clinicRowCardMyClinicSlot == null) {
                    break missingId;
                }

                id = R.id.clinicRowCardName;
                TextView clinicRowCardName = ViewBindings.findChildViewById(rootView, id);
                if (clinicRowCardName == null) {
                    break missingId;
                }

                // Lookups run in a fixed order and stop at the first miss. For example, a layout
                // lacking both clinicRowCardName and clinicRowCardTopColour reports only
                // clinicRowCardName.
                id = R.id.clinicRowCardParticipantChip;

                View clinicRowCardParticipantChip = ViewBindings.findChildViewById(rootView, id);
                if (clinicRowCardParticipantChip != null) {
                    MatchaLevelsBadgeLayoutBinding binding_clinicRowCardParticipantChip = MatchaLevelsBadgeLayoutBinding.bind(clinicRowCardParticipantChip);

                    id = R.id.clinicRowCardTopColour;
                    TextView clinicRowCardTopColour = ViewBindings.findChildViewById(rootView, id);
                    if (clinicRowCardTopColour != null) {
                        return new ClinicRowCardBinding((androidx.cardview.widget.CardView) rootView,
                                binding_clinicRowCardAnyClinicLayout, clinicRowCardClubName, clinicRowCardLayout,
                                clinicRowCardMyClinicDateBackingBlock, clinicRowCardMyClinicDateBlockLayout,
                                clinicRowCardMyClinicDateIcon, clinicRowCardMyClinicDateText, clinicRowCardMyClinicSlot,
                                clinicRowCardName, binding_clinicRowCardParticipantChip, clinicRowCardTopColour);
                    }
                }
            }
        }
        // Reached only when some lookup above returned null. It turns the numeric id into its full
        // resource name, such as package:id/clinicRowCardName, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
