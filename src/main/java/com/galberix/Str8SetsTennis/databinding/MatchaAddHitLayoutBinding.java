/*
 * Holds typed references to the views of the layout R.layout.matcha_add_hit_layout, so screen code
 * can reach each control through a field instead of repeated id lookups. The inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind looks up every
 * required id beneath that root in a fixed order, wraps the two included sub-layouts in their own
 * binding classes, and hands everything to the private constructor. Every field is final and
 * assigned once there, so a binding object either has every reference filled or is never created.
 * A missing id stops bind at the first gap with a NullPointerException naming that id's resource.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

// Class is to hold cointainer for Base Xml layout
public final class MatchaAddHitLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the object passed to bind, cast to
     * RelativeLayout, so a layout whose root is another view class fails at that cast before any
     * binding exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The first id bind looks up; if it is absent, no other id is searched and the error names
     * main_content_layout. Its resource id uses underscores, unlike the camel-case ids that
     * follow, so a search for the field name among the ids will not match it.
     */
    @NonNull
    public final FrameLayout mainContentLayout;

    /**
     * Holds a nested binding object rather than a view. bind finds the included root by
     * main_toolbar_include and wraps it with MainToolbarLayoutLightIconsBinding.bind, so the
     * toolbar's own children are reached through this field's members.
     */
    @NonNull
    public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

    @NonNull
    public final LinearLayout matchaArrangeHitAdditionalInfoHeading;

    @NonNull
    public final LinearLayout matchaArrangeHitAgeHeading;

    /**
     * The age minimum and maximum controls come in matching sets of heading, label, seek bar and
     * decrement and increment images. The step controls are typed ImageView, not ImageButton, so
     * code using them gets only the ImageView API.
     */
    @NonNull
    public final ImageView matchaArrangeHitAgeMaximumDecrement;

    @NonNull
    public final TextView matchaArrangeHitAgeMaximumHeading;

    @NonNull
    public final ImageView matchaArrangeHitAgeMaximumIncrement;

    @NonNull
    public final TextView matchaArrangeHitAgeMaximumLabel;

    /**
     * This class sets no range, listener or progress on the seek bar, so its values come from the
     * layout resource until other code changes them.
     */
    @NonNull
    public final SeekBar matchaArrangeHitAgeMaximumSeek;

    @NonNull
    public final ImageView matchaArrangeHitAgeMinimumDecrement;

    @NonNull
    public final TextView matchaArrangeHitAgeMinimumHeading;

    @NonNull
    public final ImageView matchaArrangeHitAgeMinimumIncrement;

    @NonNull
    public final TextView matchaArrangeHitAgeMinimumLabel;

    /**
     * Paired with matchaArrangeHitAgeMaximumSeek. No ordering between the two seek bars is kept
     * here; the views are only held, and any rule linking their values belongs to the code that
     * listens to both.
     */
    @NonNull
    public final SeekBar matchaArrangeHitAgeMinimumSeek;

    @NonNull
    public final LinearLayout matchaArrangeHitAgeRangeLayout;

    /**
     * Typed as TextView although the id calls it a button, so click handling is attached through
     * the TextView API; the same holds for the any-time, search-club and submit controls.
     */
    @NonNull
    public final TextView matchaArrangeHitAnyAgeTextButton;

    @NonNull
    public final TextView matchaArrangeHitAnyTimeTextButton;

    @NonNull
    public final ImageView matchaArrangeHitBackgroundImage;

    @NonNull
    public final EditText matchaArrangeHitClubAddressEditText;

    @NonNull
    public final EditText matchaArrangeHitClubNameEditText;

    @NonNull
    public final LinearLayout matchaArrangeHitClubRevealedLayout;

    /**
     * Handed over with no adapter or layout manager set here. A RecyclerView shows no items until
     * both are attached, so the screen code has to supply them.
     */
    @NonNull
    public final RecyclerView matchaArrangeHitClubsRecyclerViewLayout;

    @NonNull
    public final LinearLayout matchaArrangeHitCourtBookingLayout;

    /**
     * The checked state lives in the widget itself; this class keeps no copy, so reading it always
     * gives the current value on screen.
     */
    @NonNull
    public final CheckBox matchaArrangeHitCourtBookingMakeBookingCheck;

    /**
     * A second nested binding, built the same way as the toolbar's: bind finds the included view
     * and wraps it with CourtBookingAddDatetimeLayoutBinding.bind, so its inner views are reached
     * through this field.
     */
    @NonNull
    public final CourtBookingAddDatetimeLayoutBinding matchaArrangeHitDateBookingLayout;

    @NonNull
    public final ImageView matchaArrangeHitDateButton;

    @NonNull
    public final TextView matchaArrangeHitDateLabel;

    @NonNull
    public final LinearLayout matchaArrangeHitDateNoBookingLayout;

    /**
     * The doubles and singles buttons are separate ImageButton fields. This class links them in no
     * way; any choice of one excluding the other has to be handled by the code using them.
     */
    @NonNull
    public final ImageButton matchaArrangeHitDoublesButton;

    /**
     * Text is read from the EditText at the time of use; nothing here stores or checks the entered
     * value, so an empty field simply yields empty text.
     */
    @NonNull
    public final EditText matchaArrangeHitEnterAdditionalInfoEditText;

    /**
     * Like the other inputs, the cost field holds raw text only. Any parsing into a number, and
     * handling of empty or malformed entries, is left to the caller.
     */
    @NonNull
    public final EditText matchaArrangeHitEnterCostsEditText;

    @NonNull
    public final LinearLayout matchaArrangeHitEnterCostsLayout;

    @NonNull
    public final LinearLayout matchaArrangeHitEnterTennisClubLayout;

    @NonNull
    public final ImageButton matchaArrangeHitGenderFemaleButton;

    @NonNull
    public final LinearLayout matchaArrangeHitGenderHeading;

    @NonNull
    public final LinearLayout matchaArrangeHitGenderIconsLayout;

    @NonNull
    public final ImageButton matchaArrangeHitGenderMaleButton;

    @NonNull
    public final TextView matchaArrangeHitGenderText;

    @NonNull
    public final ImageButton matchaArrangeHitGenderUnspecifiedButton;

    /**
     * Holding the ScrollView lets callers scroll the form in code, for example to bring a field
     * into view. Its children are still bound as separate fields here.
     */
    @NonNull
    public final ScrollView matchaArrangeHitMainScrollview;

    @NonNull
    public final LinearLayout matchaArrangeHitMatchTypeButtonLayout;

    @NonNull
    public final LinearLayout matchaArrangeHitMatchTypeHeadingLayout;

    @NonNull
    public final TextView matchaArrangeHitMatchTypeLabel;

    @NonNull
    public final TextView matchaArrangeHitMatchTypePlayerCountText;

    @NonNull
    public final LinearLayout matchaArrangeHitMatchTypePlayerLayout;

    /**
     * Declared in the order One, Three, Two, the alphabetical order used throughout this class.
     * Keep that order when adding members: the three share a type, so a swap would still compile
     * but bind the wrong views.
     */
    @NonNull
    public final ImageButton matchaArrangeHitMatchTypePlayersOne;

    @NonNull
    public final ImageButton matchaArrangeHitMatchTypePlayersThree;

    @NonNull
    public final ImageButton matchaArrangeHitMatchTypePlayersTwo;

    @NonNull
    public final TextView matchaArrangeHitSearchClubButton;

    @NonNull
    public final ImageButton matchaArrangeHitSinglesButton;

    /**
     * The submit control is a TextView, like the other text buttons. Nothing in this class checks
     * the form; submit handling and validation live wherever its click listener is set.
     */
    @NonNull
    public final TextView matchaArrangeHitSubmitButton;

    @NonNull
    public final ImageView matchaArrangeHitTimeEarliestDecrement;

    @NonNull
    public final TextView matchaArrangeHitTimeEarliestHeading;

    @NonNull
    public final ImageView matchaArrangeHitTimeEarliestIncrement;

    @NonNull
    public final TextView matchaArrangeHitTimeEarliestLabel;

    /**
     * The earliest and latest time controls repeat the age pattern of heading, label, seek bar and
     * step images. As with age, no ordering between the two seek bars is kept here.
     */
    @NonNull
    public final SeekBar matchaArrangeHitTimeEarliestSeek;

    @NonNull
    public final ImageView matchaArrangeHitTimeLatestDecrement;

    @NonNull
    public final TextView matchaArrangeHitTimeLatestHeading;

    @NonNull
    public final ImageView matchaArrangeHitTimeLatestIncrement;

    @NonNull
    public final TextView matchaArrangeHitTimeLatestLabel;

    @NonNull
    public final SeekBar matchaArrangeHitTimeLatestSeek;

    /**
     * The divider line is typed TextView, so code that changes its look must use TextView or View
     * methods.
     */
    @NonNull
    public final TextView matchaArrangeHitWhenDividerLine;

    @NonNull
    public final LinearLayout matchaArrangeHitWhenHeading;

    @NonNull
    public final LinearLayout matchaArrangeHitWhereHeading;

    /**
     * This is the only field whose id starts with matchaHit rather than matchaArrangeHit. It sorts
     * after all of those, so bind looks it up last.
     */
    @NonNull
    public final LinearLayout matchaHitDetailViewCostCommentLayout;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded. All parameters
     * are positional and many share a type, so the argument list in bind must match this order
     * exactly or fields would point at the wrong views without a compile error.
     */
    private MatchaAddHitLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout mainContentLayout,
            @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
            @NonNull LinearLayout matchaArrangeHitAdditionalInfoHeading,
            @NonNull LinearLayout matchaArrangeHitAgeHeading,
            @NonNull ImageView matchaArrangeHitAgeMaximumDecrement,
            @NonNull TextView matchaArrangeHitAgeMaximumHeading,
            @NonNull ImageView matchaArrangeHitAgeMaximumIncrement,
            @NonNull TextView matchaArrangeHitAgeMaximumLabel,
            @NonNull SeekBar matchaArrangeHitAgeMaximumSeek,
            @NonNull ImageView matchaArrangeHitAgeMinimumDecrement,
            @NonNull TextView matchaArrangeHitAgeMinimumHeading,
            @NonNull ImageView matchaArrangeHitAgeMinimumIncrement,
            @NonNull TextView matchaArrangeHitAgeMinimumLabel,
            @NonNull SeekBar matchaArrangeHitAgeMinimumSeek,
            @NonNull LinearLayout matchaArrangeHitAgeRangeLayout,
            @NonNull TextView matchaArrangeHitAnyAgeTextButton,
            @NonNull TextView matchaArrangeHitAnyTimeTextButton,
            @NonNull ImageView matchaArrangeHitBackgroundImage,
            @NonNull EditText matchaArrangeHitClubAddressEditText,
            @NonNull EditText matchaArrangeHitClubNameEditText,
            @NonNull LinearLayout matchaArrangeHitClubRevealedLayout,
            @NonNull RecyclerView matchaArrangeHitClubsRecyclerViewLayout,
            @NonNull LinearLayout matchaArrangeHitCourtBookingLayout,
            @NonNull CheckBox matchaArrangeHitCourtBookingMakeBookingCheck,
            @NonNull CourtBookingAddDatetimeLayoutBinding matchaArrangeHitDateBookingLayout,
            @NonNull ImageView matchaArrangeHitDateButton,
            @NonNull TextView matchaArrangeHitDateLabel,
            @NonNull LinearLayout matchaArrangeHitDateNoBookingLayout,
            @NonNull ImageButton matchaArrangeHitDoublesButton,
            @NonNull EditText matchaArrangeHitEnterAdditionalInfoEditText,
            @NonNull EditText matchaArrangeHitEnterCostsEditText,
            @NonNull LinearLayout matchaArrangeHitEnterCostsLayout,
            @NonNull LinearLayout matchaArrangeHitEnterTennisClubLayout,
            @NonNull ImageButton matchaArrangeHitGenderFemaleButton,
            @NonNull LinearLayout matchaArrangeHitGenderHeading,
            @NonNull LinearLayout matchaArrangeHitGenderIconsLayout,
            @NonNull ImageButton matchaArrangeHitGenderMaleButton,
            @NonNull TextView matchaArrangeHitGenderText,
            @NonNull ImageButton matchaArrangeHitGenderUnspecifiedButton,
            @NonNull ScrollView matchaArrangeHitMainScrollview,
            @NonNull LinearLayout matchaArrangeHitMatchTypeButtonLayout,
            @NonNull LinearLayout matchaArrangeHitMatchTypeHeadingLayout,
            @NonNull TextView matchaArrangeHitMatchTypeLabel,
            @NonNull TextView matchaArrangeHitMatchTypePlayerCountText,
            @NonNull LinearLayout matchaArrangeHitMatchTypePlayerLayout,
            @NonNull ImageButton matchaArrangeHitMatchTypePlayersOne,
            @NonNull ImageButton matchaArrangeHitMatchTypePlayersThree,
            @NonNull ImageButton matchaArrangeHitMatchTypePlayersTwo,
            @NonNull TextView matchaArrangeHitSearchClubButton,
            @NonNull ImageButton matchaArrangeHitSinglesButton,
            @NonNull TextView matchaArrangeHitSubmitButton,
            @NonNull ImageView matchaArrangeHitTimeEarliestDecrement,
            @NonNull TextView matchaArrangeHitTimeEarliestHeading,
            @NonNull ImageView matchaArrangeHitTimeEarliestIncrement,
            @NonNull TextView matchaArrangeHitTimeEarliestLabel,
            @NonNull SeekBar matchaArrangeHitTimeEarliestSeek,
            @NonNull ImageView matchaArrangeHitTimeLatestDecrement,
            @NonNull TextView matchaArrangeHitTimeLatestHeading,
            @NonNull ImageView matchaArrangeHitTimeLatestIncrement,
            @NonNull TextView matchaArrangeHitTimeLatestLabel,
            @NonNull SeekBar matchaArrangeHitTimeLatestSeek,
            @NonNull TextView matchaArrangeHitWhenDividerLine,
            @NonNull LinearLayout matchaArrangeHitWhenHeading,
            @NonNull LinearLayout matchaArrangeHitWhereHeading,
            @NonNull LinearLayout matchaHitDetailViewCostCommentLayout) {
        // Each argument is stored as given, with no checks here, because bind has already turned
        // any null lookup into an exception before calling this constructor.
        this.rootView = rootView;
        this.mainContentLayout = mainContentLayout;
        // Stores the nested binding, not the raw included view; the included tree is reached only
        // through that binding's members.
        this.mainToolbarInclude = mainToolbarInclude;
        this.matchaArrangeHitAdditionalInfoHeading = matchaArrangeHitAdditionalInfoHeading;
        this.matchaArrangeHitAgeHeading = matchaArrangeHitAgeHeading;
        this.matchaArrangeHitAgeMaximumDecrement = matchaArrangeHitAgeMaximumDecrement;
        this.matchaArrangeHitAgeMaximumHeading = matchaArrangeHitAgeMaximumHeading;
        this.matchaArrangeHitAgeMaximumIncrement = matchaArrangeHitAgeMaximumIncrement;
        this.matchaArrangeHitAgeMaximumLabel = matchaArrangeHitAgeMaximumLabel;
        this.matchaArrangeHitAgeMaximumSeek = matchaArrangeHitAgeMaximumSeek;
        this.matchaArrangeHitAgeMinimumDecrement = matchaArrangeHitAgeMinimumDecrement;
        this.matchaArrangeHitAgeMinimumHeading = matchaArrangeHitAgeMinimumHeading;
        this.matchaArrangeHitAgeMinimumIncrement = matchaArrangeHitAgeMinimumIncrement;
        this.matchaArrangeHitAgeMinimumLabel = matchaArrangeHitAgeMinimumLabel;
        this.matchaArrangeHitAgeMinimumSeek = matchaArrangeHitAgeMinimumSeek;
        this.matchaArrangeHitAgeRangeLayout = matchaArrangeHitAgeRangeLayout;
        this.matchaArrangeHitAnyAgeTextButton = matchaArrangeHitAnyAgeTextButton;
        this.matchaArrangeHitAnyTimeTextButton = matchaArrangeHitAnyTimeTextButton;
        this.matchaArrangeHitBackgroundImage = matchaArrangeHitBackgroundImage;
        this.matchaArrangeHitClubAddressEditText = matchaArrangeHitClubAddressEditText;
        this.matchaArrangeHitClubNameEditText = matchaArrangeHitClubNameEditText;
        this.matchaArrangeHitClubRevealedLayout = matchaArrangeHitClubRevealedLayout;
        this.matchaArrangeHitClubsRecyclerViewLayout = matchaArrangeHitClubsRecyclerViewLayout;
        this.matchaArrangeHitCourtBookingLayout = matchaArrangeHitCourtBookingLayout;
        this.matchaArrangeHitCourtBookingMakeBookingCheck = matchaArrangeHitCourtBookingMakeBookingCheck;
        // As with the toolbar, the date booking section is stored as its binding object, so its
        // inner controls need no lookups of their own.
        this.matchaArrangeHitDateBookingLayout = matchaArrangeHitDateBookingLayout;
        this.matchaArrangeHitDateButton = matchaArrangeHitDateButton;
        this.matchaArrangeHitDateLabel = matchaArrangeHitDateLabel;
        this.matchaArrangeHitDateNoBookingLayout = matchaArrangeHitDateNoBookingLayout;
        this.matchaArrangeHitDoublesButton = matchaArrangeHitDoublesButton;
        this.matchaArrangeHitEnterAdditionalInfoEditText = matchaArrangeHitEnterAdditionalInfoEditText;
        this.matchaArrangeHitEnterCostsEditText = matchaArrangeHitEnterCostsEditText;
        this.matchaArrangeHitEnterCostsLayout = matchaArrangeHitEnterCostsLayout;
        this.matchaArrangeHitEnterTennisClubLayout = matchaArrangeHitEnterTennisClubLayout;
        this.matchaArrangeHitGenderFemaleButton = matchaArrangeHitGenderFemaleButton;
        this.matchaArrangeHitGenderHeading = matchaArrangeHitGenderHeading;
        this.matchaArrangeHitGenderIconsLayout = matchaArrangeHitGenderIconsLayout;
        this.matchaArrangeHitGenderMaleButton = matchaArrangeHitGenderMaleButton;
        this.matchaArrangeHitGenderText = matchaArrangeHitGenderText;
        this.matchaArrangeHitGenderUnspecifiedButton = matchaArrangeHitGenderUnspecifiedButton;
        this.matchaArrangeHitMainScrollview = matchaArrangeHitMainScrollview;
        this.matchaArrangeHitMatchTypeButtonLayout = matchaArrangeHitMatchTypeButtonLayout;
        this.matchaArrangeHitMatchTypeHeadingLayout = matchaArrangeHitMatchTypeHeadingLayout;
        this.matchaArrangeHitMatchTypeLabel = matchaArrangeHitMatchTypeLabel;
        this.matchaArrangeHitMatchTypePlayerCountText = matchaArrangeHitMatchTypePlayerCountText;
        this.matchaArrangeHitMatchTypePlayerLayout = matchaArrangeHitMatchTypePlayerLayout;
        this.matchaArrangeHitMatchTypePlayersOne = matchaArrangeHitMatchTypePlayersOne;
        this.matchaArrangeHitMatchTypePlayersThree = matchaArrangeHitMatchTypePlayersThree;
        this.matchaArrangeHitMatchTypePlayersTwo = matchaArrangeHitMatchTypePlayersTwo;
        this.matchaArrangeHitSearchClubButton = matchaArrangeHitSearchClubButton;
        this.matchaArrangeHitSinglesButton = matchaArrangeHitSinglesButton;
        this.matchaArrangeHitSubmitButton = matchaArrangeHitSubmitButton;
        this.matchaArrangeHitTimeEarliestDecrement = matchaArrangeHitTimeEarliestDecrement;
        this.matchaArrangeHitTimeEarliestHeading = matchaArrangeHitTimeEarliestHeading;
        this.matchaArrangeHitTimeEarliestIncrement = matchaArrangeHitTimeEarliestIncrement;
        this.matchaArrangeHitTimeEarliestLabel = matchaArrangeHitTimeEarliestLabel;
        this.matchaArrangeHitTimeEarliestSeek = matchaArrangeHitTimeEarliestSeek;
        this.matchaArrangeHitTimeLatestDecrement = matchaArrangeHitTimeLatestDecrement;
        this.matchaArrangeHitTimeLatestHeading = matchaArrangeHitTimeLatestHeading;
        this.matchaArrangeHitTimeLatestIncrement = matchaArrangeHitTimeLatestIncrement;
        this.matchaArrangeHitTimeLatestLabel = matchaArrangeHitTimeLatestLabel;
        this.matchaArrangeHitTimeLatestSeek = matchaArrangeHitTimeLatestSeek;
        this.matchaArrangeHitWhenDividerLine = matchaArrangeHitWhenDividerLine;
        this.matchaArrangeHitWhenHeading = matchaArrangeHitWhenHeading;
        this.matchaArrangeHitWhereHeading = matchaArrangeHitWhereHeading;
        // Last assignment; from here the object is effectively read-only, since every field is
        // final. A rebuilt view tree needs a fresh call to bind, which returns a new instance.
        this.matchaHitDetailViewCostCommentLayout = matchaHitDetailViewCostCommentLayout;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The view tree is built with no parent, so layout attributes on the root that need a parent
     * to be resolved are not applied. The root stays unattached until the caller adds it
     * somewhere.
     */
    @NonNull
    public static MatchaAddHitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false is the only pairing of these arguments that never reaches the
        // addView call in the three-argument overload.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. With a null parent, the addView call throws
     * NullPointerException after inflation has already run.
     */
    @NonNull
    public static MatchaAddHitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when the caller asked to attach, because LayoutInflater returns the
        // parent instead of the new root when attaching, and bind needs the layout's own root. The
        // parent is still given so the root gets layout parameters suited to it.
        View root = inflater.inflate(R.layout.matcha_add_hit_layout, parent, false);
        if (attachToParent) {
            // Attachment is done here instead, after inflation; addView with one argument appends
            // the root as the parent's last child.
            parent.addView(root);
        }
        // Binding runs after attachment, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Works on an existing tree and does no inflation. Any view that is a RelativeLayout
     * containing every required id can be bound, and binding the same tree twice gives two objects
     * that share the same views.
     */
    @NonNull
    public static MatchaAddHitLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by resource name.
        int id;
        // Labelled block used as a forward jump. Any break leaves it with id still holding the id
        // that failed, and control falls to the throw at the end; only a run with no failed lookup
        // reaches the return inside.
        missingId: {
            // Example: if this first lookup fails, id stays R.id.main_content_layout and the
            // message ends with its full resource name, in the package:type/entry form that
            // getResourceName returns.
            id = R.id.main_content_layout;
            // The generic result type is inferred from the local variable, so a view found under
            // this id but of another class throws ClassCastException here instead of producing the
            // missing-view message.
            FrameLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainContentLayout == null) {
                break missingId;
            }

            id = R.id.main_toolbar_include;
            // Looked up as a plain View because it is only handed to the nested binding's bind,
            // which reads it on its own terms.
            View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbarInclude == null) {
                break missingId;
            }
            // If MainToolbarLayoutLightIconsBinding.bind throws, the exception leaves this method
            // directly, skipping the missing-view message, and no later ids are searched.
            MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

            // From here the ids are camel case and checked in alphabetical order, matching the
            // constructor's parameters. A new view belongs at the same position in the fields, the
            // constructor parameters, the assignments, this sequence and the final argument list.
            id = R.id.matchaArrangeHitAdditionalInfoHeading;
            LinearLayout matchaArrangeHitAdditionalInfoHeading = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAdditionalInfoHeading == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitAgeHeading;
            LinearLayout matchaArrangeHitAgeHeading = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAgeHeading == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitAgeMaximumDecrement;
            ImageView matchaArrangeHitAgeMaximumDecrement = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAgeMaximumDecrement == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitAgeMaximumHeading;
            TextView matchaArrangeHitAgeMaximumHeading = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAgeMaximumHeading == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitAgeMaximumIncrement;
            ImageView matchaArrangeHitAgeMaximumIncrement = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAgeMaximumIncrement == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitAgeMaximumLabel;
            TextView matchaArrangeHitAgeMaximumLabel = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAgeMaximumLabel == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitAgeMaximumSeek;
            SeekBar matchaArrangeHitAgeMaximumSeek = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAgeMaximumSeek == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitAgeMinimumDecrement;
            ImageView matchaArrangeHitAgeMinimumDecrement = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAgeMinimumDecrement == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitAgeMinimumHeading;
            TextView matchaArrangeHitAgeMinimumHeading = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAgeMinimumHeading == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitAgeMinimumIncrement;
            ImageView matchaArrangeHitAgeMinimumIncrement = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAgeMinimumIncrement == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitAgeMinimumLabel;
            TextView matchaArrangeHitAgeMinimumLabel = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAgeMinimumLabel == null) {
                break missingId;
            }

            // Nothing found so far is kept if a later lookup fails: the locals are dropped when
            // the block is left, so no partly filled binding can escape.
            id = R.id.matchaArrangeHitAgeMinimumSeek;
            SeekBar matchaArrangeHitAgeMinimumSeek = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAgeMinimumSeek == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitAgeRangeLayout;
            LinearLayout matchaArrangeHitAgeRangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAgeRangeLayout == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitAnyAgeTextButton;
            TextView matchaArrangeHitAnyAgeTextButton = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAnyAgeTextButton == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitAnyTimeTextButton;
            TextView matchaArrangeHitAnyTimeTextButton = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitAnyTimeTextButton == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitBackgroundImage;
            ImageView matchaArrangeHitBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitBackgroundImage == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitClubAddressEditText;
            EditText matchaArrangeHitClubAddressEditText = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitClubAddressEditText == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitClubNameEditText;
            EditText matchaArrangeHitClubNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitClubNameEditText == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitClubRevealedLayout;
            LinearLayout matchaArrangeHitClubRevealedLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitClubRevealedLayout == null) {
                break missingId;
            }

            // Searched among the root's descendants, not only its direct children, so moving this
            // list deeper in the layout needs no change here.
            id = R.id.matchaArrangeHitClubsRecyclerViewLayout;
            RecyclerView matchaArrangeHitClubsRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitClubsRecyclerViewLayout == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitCourtBookingLayout;
            LinearLayout matchaArrangeHitCourtBookingLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitCourtBookingLayout == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitCourtBookingMakeBookingCheck;
            CheckBox matchaArrangeHitCourtBookingMakeBookingCheck = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitCourtBookingMakeBookingCheck == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitDateBookingLayout;
            View matchaArrangeHitDateBookingLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitDateBookingLayout == null) {
                break missingId;
            }
            // Wraps the included date booking view the same way as the toolbar. If this inner bind
            // throws, the exception bypasses the missing-id message and the lookups after it never
            // run.
            CourtBookingAddDatetimeLayoutBinding binding_matchaArrangeHitDateBookingLayout = CourtBookingAddDatetimeLayoutBinding.bind(matchaArrangeHitDateBookingLayout);

            id = R.id.matchaArrangeHitDateButton;
            ImageView matchaArrangeHitDateButton = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitDateButton == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitDateLabel;
            TextView matchaArrangeHitDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitDateLabel == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitDateNoBookingLayout;
            LinearLayout matchaArrangeHitDateNoBookingLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitDateNoBookingLayout == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitDoublesButton;
            ImageButton matchaArrangeHitDoublesButton = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitDoublesButton == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitEnterAdditionalInfoEditText;
            EditText matchaArrangeHitEnterAdditionalInfoEditText = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitEnterAdditionalInfoEditText == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitEnterCostsEditText;
            EditText matchaArrangeHitEnterCostsEditText = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitEnterCostsEditText == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitEnterCostsLayout;
            LinearLayout matchaArrangeHitEnterCostsLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitEnterCostsLayout == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitEnterTennisClubLayout;
            LinearLayout matchaArrangeHitEnterTennisClubLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitEnterTennisClubLayout == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitGenderFemaleButton;
            ImageButton matchaArrangeHitGenderFemaleButton = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitGenderFemaleButton == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitGenderHeading;
            LinearLayout matchaArrangeHitGenderHeading = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitGenderHeading == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitGenderIconsLayout;
            LinearLayout matchaArrangeHitGenderIconsLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitGenderIconsLayout == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitGenderMaleButton;
            ImageButton matchaArrangeHitGenderMaleButton = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitGenderMaleButton == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitGenderText;
            TextView matchaArrangeHitGenderText = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitGenderText == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitGenderUnspecifiedButton;
            ImageButton matchaArrangeHitGenderUnspecifiedButton = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitGenderUnspecifiedButton == null) {
                break missingId;
            }

            // Nesting in the layout does not change the lookup order. Each id is searched from the
            // root on its own, so views inside this ScrollView are still checked in alphabetical
            // order.
            id = R.id.matchaArrangeHitMainScrollview;
            ScrollView matchaArrangeHitMainScrollview = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitMainScrollview == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitMatchTypeButtonLayout;
            LinearLayout matchaArrangeHitMatchTypeButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitMatchTypeButtonLayout == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitMatchTypeHeadingLayout;
            LinearLayout matchaArrangeHitMatchTypeHeadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitMatchTypeHeadingLayout == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitMatchTypeLabel;
            TextView matchaArrangeHitMatchTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitMatchTypeLabel == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitMatchTypePlayerCountText;
            TextView matchaArrangeHitMatchTypePlayerCountText = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitMatchTypePlayerCountText == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitMatchTypePlayerLayout;
            LinearLayout matchaArrangeHitMatchTypePlayerLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitMatchTypePlayerLayout == null) {
                break missingId;
            }

            // One, Three, Two again follows alphabetical id order and must match the constructor's
            // parameter order for these three same-typed buttons.
            id = R.id.matchaArrangeHitMatchTypePlayersOne;
            ImageButton matchaArrangeHitMatchTypePlayersOne = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitMatchTypePlayersOne == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitMatchTypePlayersThree;
            ImageButton matchaArrangeHitMatchTypePlayersThree = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitMatchTypePlayersThree == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitMatchTypePlayersTwo;
            ImageButton matchaArrangeHitMatchTypePlayersTwo = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitMatchTypePlayersTwo == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitSearchClubButton;
            TextView matchaArrangeHitSearchClubButton = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitSearchClubButton == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitSinglesButton;
            ImageButton matchaArrangeHitSinglesButton = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitSinglesButton == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitSubmitButton;
            TextView matchaArrangeHitSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitSubmitButton == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitTimeEarliestDecrement;
            ImageView matchaArrangeHitTimeEarliestDecrement = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitTimeEarliestDecrement == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitTimeEarliestHeading;
            TextView matchaArrangeHitTimeEarliestHeading = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitTimeEarliestHeading == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitTimeEarliestIncrement;
            ImageView matchaArrangeHitTimeEarliestIncrement = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitTimeEarliestIncrement == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitTimeEarliestLabel;
            TextView matchaArrangeHitTimeEarliestLabel = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitTimeEarliestLabel == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitTimeEarliestSeek;
            SeekBar matchaArrangeHitTimeEarliestSeek = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitTimeEarliestSeek == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitTimeLatestDecrement;
            ImageView matchaArrangeHitTimeLatestDecrement = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitTimeLatestDecrement == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitTimeLatestHeading;
            TextView matchaArrangeHitTimeLatestHeading = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitTimeLatestHeading == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitTimeLatestIncrement;
            ImageView matchaArrangeHitTimeLatestIncrement = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitTimeLatestIncrement == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitTimeLatestLabel;
            TextView matchaArrangeHitTimeLatestLabel = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitTimeLatestLabel == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitTimeLatestSeek;
            SeekBar matchaArrangeHitTimeLatestSeek = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitTimeLatestSeek == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitWhenDividerLine;
            TextView matchaArrangeHitWhenDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitWhenDividerLine == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitWhenHeading;
            LinearLayout matchaArrangeHitWhenHeading = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitWhenHeading == null) {
                break missingId;
            }

            id = R.id.matchaArrangeHitWhereHeading;
            LinearLayout matchaArrangeHitWhereHeading = ViewBindings.findChildViewById(rootView, id);
            if (matchaArrangeHitWhereHeading == null) {
                break missingId;
            }

            // Last lookup; only after it succeeds is every local non-null and the constructor
            // reachable.
            id = R.id.matchaHitDetailViewCostCommentLayout;
            LinearLayout matchaHitDetailViewCostCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchaHitDetailViewCostCommentLayout == null) {
                break missingId;
            }

            // The cast is the only place the root's class is checked, so a root of another type
            // throws ClassCastException here, after all lookups have succeeded. The two binding_
            // locals are passed where nested bindings are expected, not the raw included views.
            return new MatchaAddHitLayoutBinding((RelativeLayout) rootView, mainContentLayout,
                    binding_mainToolbarInclude, matchaArrangeHitAdditionalInfoHeading,
                    matchaArrangeHitAgeHeading, matchaArrangeHitAgeMaximumDecrement,
                    matchaArrangeHitAgeMaximumHeading, matchaArrangeHitAgeMaximumIncrement,
                    matchaArrangeHitAgeMaximumLabel, matchaArrangeHitAgeMaximumSeek,
                    matchaArrangeHitAgeMinimumDecrement, matchaArrangeHitAgeMinimumHeading,
                    matchaArrangeHitAgeMinimumIncrement, matchaArrangeHitAgeMinimumLabel,
                    matchaArrangeHitAgeMinimumSeek, matchaArrangeHitAgeRangeLayout,
                    matchaArrangeHitAnyAgeTextButton, matchaArrangeHitAnyTimeTextButton,
                    matchaArrangeHitBackgroundImage, matchaArrangeHitClubAddressEditText,
                    matchaArrangeHitClubNameEditText, matchaArrangeHitClubRevealedLayout,
                    matchaArrangeHitClubsRecyclerViewLayout, matchaArrangeHitCourtBookingLayout,
                    matchaArrangeHitCourtBookingMakeBookingCheck, binding_matchaArrangeHitDateBookingLayout,
                    matchaArrangeHitDateButton, matchaArrangeHitDateLabel,
                    matchaArrangeHitDateNoBookingLayout, matchaArrangeHitDoublesButton,
                    matchaArrangeHitEnterAdditionalInfoEditText, matchaArrangeHitEnterCostsEditText,
                    matchaArrangeHitEnterCostsLayout, matchaArrangeHitEnterTennisClubLayout,
                    matchaArrangeHitGenderFemaleButton, matchaArrangeHitGenderHeading,
                    matchaArrangeHitGenderIconsLayout, matchaArrangeHitGenderMaleButton,
                    matchaArrangeHitGenderText, matchaArrangeHitGenderUnspecifiedButton,
                    matchaArrangeHitMainScrollview, matchaArrangeHitMatchTypeButtonLayout,
                    matchaArrangeHitMatchTypeHeadingLayout, matchaArrangeHitMatchTypeLabel,
                    matchaArrangeHitMatchTypePlayerCountText, matchaArrangeHitMatchTypePlayerLayout,
                    matchaArrangeHitMatchTypePlayersOne, matchaArrangeHitMatchTypePlayersThree,
                    matchaArrangeHitMatchTypePlayersTwo, matchaArrangeHitSearchClubButton,
                    matchaArrangeHitSinglesButton, matchaArrangeHitSubmitButton,
                    matchaArrangeHitTimeEarliestDecrement, matchaArrangeHitTimeEarliestHeading,
                    matchaArrangeHitTimeEarliestIncrement, matchaArrangeHitTimeEarliestLabel,
                    matchaArrangeHitTimeEarliestSeek, matchaArrangeHitTimeLatestDecrement,
                    matchaArrangeHitTimeLatestHeading, matchaArrangeHitTimeLatestIncrement,
                    matchaArrangeHitTimeLatestLabel, matchaArrangeHitTimeLatestSeek,
                    matchaArrangeHitWhenDividerLine, matchaArrangeHitWhenHeading,
                    matchaArrangeHitWhereHeading, matchaHitDetailViewCostCommentLayout);
        }
        // Reached only through a break, with id set to the first lookup that returned null;
        // getResourceName turns it into a readable name. The message is the only detail given, so
        // a caller catching this learns which view failed only from that string.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
