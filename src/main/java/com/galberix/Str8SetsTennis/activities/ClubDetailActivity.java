/*
 * Shows one club's details screen: its contact details, a badge for the player's tie to the club,
 * the membership and payment controls, and the player's court bookings. The club comes from a
 * sticky PassClubToClubDetailsEvent, or from saved state on recreation, and setupViewForClub then
 * runs showMembership (which calls setupMembership and setupPayments) and showCourtBookings.
 * Paying is a chain: makePayment asks the server for the cost, makePaymentAfterCostObtained
 * confirms and charges, and a 402 reply hands off to PaymentUtils, whose result comes back in
 * onActivityResult. The steps share mClubMember, mMemberSubscription, mMembershipFeatureForced,
 * mTransactionRequiringAuth and one lazily created progress dialog. The activity is on the
 * EventBus from onCreate to onDestroy and redraws when a card is saved or bookings need
 * refreshing.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.CourtBookingsListAdapter;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.callbacks.SuccessFailFunctionCallback;
import com.galberix.Str8SetsTennis.callbacks.TransactionAuthorisationFlowCallback;
import com.galberix.Str8SetsTennis.controls.CreditCardController;
import com.galberix.Str8SetsTennis.databinding.ClubDetailLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.dialogs.GenericMessageCenteredDialog;
import com.galberix.Str8SetsTennis.events.CustomerCreditCardSavedEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentCourtBookingsConfigurationEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentInBaseActivityEvent;
import com.galberix.Str8SetsTennis.events.PassClubToClubDetailsEvent;
import com.galberix.Str8SetsTennis.events.RefreshCourtBookingsEvent;
import com.galberix.Str8SetsTennis.fragments.CourtBookingsFragment;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.ClubMember;
import com.galberix.Str8SetsTennis.model.ClubMemberGroup;
import com.galberix.Str8SetsTennis.model.ClubMembershipGroupMember;
import com.galberix.Str8SetsTennis.model.CourtBookingInstance;
import com.galberix.Str8SetsTennis.model.Customer;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.Subscription;
import com.galberix.Str8SetsTennis.model.Transaction;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.ChargeApi;
import com.galberix.Str8SetsTennis.network.api.ClubApi;
import com.galberix.Str8SetsTennis.network.api.CourtBookingApi;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.MembershipCostResponse;
import com.galberix.Str8SetsTennis.network.response.SetMemberBillingCycleResponse;
import com.galberix.Str8SetsTennis.utilities.CardUtilities;
import com.galberix.Str8SetsTennis.utilities.ClubUtils;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.PaymentUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class ClubDetailActivity extends AppCompatActivity {
    /**
     * Copied from mClubMember.isMembershipRenewalForced() in setupPayments. When true, a confirmed
     * payment is charged as recurring even if the auto-renew box is unticked.
     */
    private boolean mMembershipFeatureForced;
    /**
     * Created on first need by makePaymentAfterCostObtained, changePaymentCycleForMember,
     * cancelSubscription or the enable dialog in toggleSubscription, then reused.
     * refreshPlayerOnView and onActivityResult may run before it exists, so they null-check it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The app player's membership record for this club. showMembership reads it again from
     * User.getAppPlayer() on every call, and a successful cycle change replaces it with the
     * server's copy.
     */
    private ClubMember mClubMember;
    /**
     * The subscription setupPayments last received or looked up; null means none is known.
     * cancelSubscription does nothing while it is null, and toggleSubscription only offers
     * re-enabling when it is non-null and not current.
     */
    private Subscription mMemberSubscription;
    /**
     * The only state written to the saved-instance Bundle; everything else is rebuilt from it and
     * from User.getAppPlayer().
     */
    private Club mClub;
    /**
     * Set when a charge returns 402 with status "A". It is handed to
     * PaymentUtils.confirmPaymentIntent, passed back to PaymentUtils in onActivityResult, and
     * cleared once authorisation succeeds.
     */
    private Transaction mTransactionRequiringAuth;
    /**
     * Becomes true at the end of onCreate setup; toggleSubscription returns early until then.
     */
    private boolean setupComplete;
    /**
     * The same default bus that other methods here reach through EventBus.getDefault(), so
     * registration and posting use one instance.
     */
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * View binding for the club detail layout, inflated in onCreate; every view here is reached
     * through it.
     */
    private ClubDetailLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as content before any other step, because
        // everything below touches views through it.
        binding = ClubDetailLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registering a subscriber that is already registered makes EventBus throw, so
        // registration is checked first.
        if(!eventBus.isRegistered(this)) { eventBus.register(this); }

        UserInterfaceUtils.setBackgroundResourceForLayout(binding.clubDetailBackgroundImage, UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CLUBS"));

        Toolbar toolbar = binding.mainToolbarInclude.mainToolbar;
        setSupportActionBar(toolbar);

        // An empty title leaves the toolbar showing only the up arrow over the club background.
        toolbar.setTitle(getResources().getString(R.string.EmptyString));

        UserInterfaceUtils.setToolbarColour(toolbar, R.color.transparent, android.R.color.white, android.R.color.white, this, this, false);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The caller passes the club as a sticky event. The instance is swapped for ClubManager's
        // copy with the same id, and the association value is copied across from the passed club
        // so the badge uses the caller's value. Removing the sticky event stops a later opening of
        // this screen from picking up the same club.
        PassClubToClubDetailsEvent stickyEvent = EventBus.getDefault().getStickyEvent(PassClubToClubDetailsEvent.class);
        if(stickyEvent != null)
        {
            mClub = stickyEvent.getClub();
            mClub = ClubManager.getInstance().getClubById(mClub.getId(), true);
            mClub.setAssociationToPlayer(stickyEvent.getClub().getAssociationToPlayer());
            EventBus.getDefault().removeStickyEvent(PassClubToClubDetailsEvent.class);
        }

        // Runs after the sticky read, so on recreation a club restored from the Bundle replaces
        // anything set above. The restored club is used as deserialised and not reloaded from
        // ClubManager.
        if(savedInstanceState != null) { restoreFromSavedInstance(savedInstanceState); }

        // With no club from either source, no club details, membership or bookings are drawn.
        if(mClub != null)
        {
            mClubMember = User.getAppPlayer().getClubMemberForClub(mClub.getId());
            setupViewForClub(mClub);
        }

        // Set before the listeners below are attached, so a tap on the auto-renew box is handled
        // once the screen is built.
        setupComplete = true;

        // Tapping the cycle text opens or closes the cycle-selection panel; showChangeCycleLayout
        // ignores the tap unless the member may choose a cycle.
        binding.clubDetailMembershipDetailsCycleText.setOnClickListener(view -> showChangeCycleLayout());
        binding.clubDetailMembershipDetailsChangeCycleCancel.setOnClickListener(view -> hideChangeCycleLayout());
        // The pay button starts the cost query, and the charge follows only after the user
        // confirms a dialog.
        binding.clubDetailMembershipDetailsPaymentButton.setOnClickListener(view -> makePayment());
        binding.clubDetailMembershipDetailsChangeCycleSave.setOnClickListener(view -> changePaymentCycleForMember());
        binding.clubDetailMembershipDetailsDoNotRenewLink.setOnClickListener(view -> cancelSubscription());
        // The box is clicked rather than watched for checked changes, so the setChecked calls made
        // in code do not start toggleSubscription again.
        binding.clubDetailMembershipDetailsAutoRenewCheck.setOnClickListener(view -> toggleSubscription());
        binding.clubDetailCourtBookingAddButton.setOnClickListener(view -> newCourtBooking());
        binding.clubDetailCourtBookingsShowAllButton.setOnClickListener(view -> showAllCourtBookings());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, including returns from the authorisation flow and from the booking
        // screens; the delay value is passed on to UserInterfaceUtils.
        UserInterfaceUtils.hideKeyboard(this, 200);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Matches the registration in onCreate. Without it the bus would keep delivering events to
        // a destroyed activity.
        eventBus.unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Only the club is stored. The member, subscription and any pending authorisation are not
        // in the Bundle; onCreate rebuilds the member from User.getAppPlayer().
        Gson gson = ApplicationManager.getGsonForLocalStorage();
        outState.putString("Club", gson.toJson(mClub));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // The up arrow is consumed here; supportFinishAfterTransition and onBackPressed are both
        // called before true is returned.
        if (itemId == android.R.id.home) {
            supportFinishAfterTransition();
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void restoreFromSavedInstance(Bundle savedInstanceState)
    {
        // Uses the same local-storage Gson as onSaveInstanceState so the club round-trips with the
        // same rules.
        Gson gson = ApplicationManager.getGsonForLocalStorage();

        String json = savedInstanceState.getString("Club");
        // A missing or empty value leaves mClub as the sticky event set it, or null.
        if(json != null && !json.isEmpty()) { mClub = gson.fromJson(json, Club.class); }
    }

    private void setupViewForClub(Club club)
    {
        String name = club.getName();
        binding.clubDetailClubName.setText(name);

        // The three address lines are set even when null or empty and stay visible; only phone,
        // website and email below are hidden when blank.
        String addressLine1 = club.getStreetAddressLine1();
        binding.clubDetailClubAddressLine1.setText(addressLine1);

        String addressLine2 = club.getStreetAddressLine2();
        binding.clubDetailClubAddressLine2.setText(addressLine2);

        String addressLine3 = club.getStreetAddressLine3();
        binding.clubDetailClubAddressLine3.setText(addressLine3);

        // Null and empty values both hide the view, so no blank row is left for a missing contact
        // detail.
        String phone = club.getPhone();
        if(phone == null || phone.isEmpty())
            binding.clubDetailClubPhone.setVisibility(View.GONE);
        else
            binding.clubDetailClubPhone.setText(phone);

        String website = club.getUrl();
        if(website == null || website.isEmpty())
            binding.clubDetailClubWebsite.setVisibility(View.GONE);
        else
            binding.clubDetailClubWebsite.setText(website);

        String email = club.getEmail();
        if(email == null || email.isEmpty())
            binding.clubDetailClubEmail.setVisibility(View.GONE);
        else
            binding.clubDetailClubEmail.setText(email);

        // Passing null makes setupPayments look up the subscription from the app player.
        showMembership(null);
        showCourtBookings();

        // The badge reads the association value copied in onCreate, or whatever the restored club
        // carries.
        addStatusBadge(club, binding.clubDetailInformationBadge.getRoot(), binding.clubDetailInformationBadgeLayout);
    }

    /**
     * Maps the club's association code to a badge label and colour. Null hides the badge layout. A
     * value outside 1 to 7 leaves the layout visible with the badge text and colour it already
     * had. The background casts need the badge and other headings to use shape drawables, or they
     * throw ClassCastException.
     */
    private void addStatusBadge(Club club, TextView clubBadge, LinearLayout clubBadgeLayout)
    {
        if(club.getAssociationToPlayer() == null)
        {
            clubBadgeLayout.setVisibility(View.GONE);
            return;
        }
        else
            clubBadgeLayout.setVisibility(View.VISIBLE);

        // The value unboxes for the switch; the null case returned above. For example, code 3
        // gives the Member label on str8Green. Codes 1 and 4 share clubOrange, and codes 5 and 6
        // share the pending colour.
        switch(club.getAssociationToPlayer())
        {
            case 1:
                clubBadge.setText(getString(R.string.Following));
                ((GradientDrawable)clubBadge.getBackground()).setColor(ContextCompat.getColor(this, R.color.clubOrange));
                break;

            case 2:
                clubBadge.setText(getString(R.string.MembershipExpired));
                ((GradientDrawable)clubBadge.getBackground()).setColor(ContextCompat.getColor(this, R.color.clubMemberExpired));
                break;

            case 3:
                clubBadge.setText(getString(R.string.Member));
                ((GradientDrawable)clubBadge.getBackground()).setColor(ContextCompat.getColor(this, R.color.str8Green));
                break;

            case 4:
                clubBadge.setText(getString(R.string.ClubCoach));
                ((GradientDrawable)clubBadge.getBackground()).setColor(ContextCompat.getColor(this, R.color.clubOrange));
                break;


            case 5:
                clubBadge.setText(getString(R.string.ClubAdminPendingPayment));
                ((GradientDrawable)clubBadge.getBackground()).setColor(ContextCompat.getColor(this, R.color.clubAdminPending));
                break;

            case 6:
                clubBadge.setText(getString(R.string.ClubAdminPendingApproval));
                ((GradientDrawable)clubBadge.getBackground()).setColor(ContextCompat.getColor(this, R.color.clubAdminPending));
                break;

            case 7:
                clubBadge.setText(getString(R.string.ClubAdmin));
                ((GradientDrawable)clubBadge.getBackground()).setColor(ContextCompat.getColor(this, R.color.clubAdmin));
                break;
        }
    }

    /**
     * Entry point for drawing the membership section, called at setup, after payments,
     * subscription changes, player refreshes and card saves. It reads the member again each time
     * so a newly stored app player shows up. The subscription argument carries the server's
     * updated copy after a cancel or enable; null means use the player's stored one.
     */
    private void showMembership(Subscription subscription)
    {
        mClubMember = User.getAppPlayer().getClubMemberForClub(mClub.getId());

        boolean membershipFeatureEnabled = false;

        // No membership record for this club counts as the feature being off, and the whole
        // section is hidden.
        if(mClubMember != null)
            membershipFeatureEnabled = mClubMember.isMembershipFeatureEnabled();

        if(membershipFeatureEnabled)
        {
            binding.clubDetailMembershipMainLayout.setVisibility(View.VISIBLE);
            // These four controls are hidden first, so setupPayments only has to turn on the ones
            // each case needs and none is left showing from an earlier draw.
            binding.clubDetailMembershipDetailsAutoRenewCheck.setVisibility(View.GONE);
            binding.clubDetailMembershipDetailsDoNotRenewLink.setVisibility(View.GONE);
            binding.clubDetailMembershipDetailsPaymentButton.setVisibility(View.GONE);
            binding.clubDetailMembershipDetailsInfoText.setVisibility(View.GONE);

            setupMembership();
            setupPayments(subscription);
        }
        else
            binding.clubDetailMembershipMainLayout.setVisibility(View.GONE);
    }

    /**
     * Fills the static membership details: heading colours, type, expiry, cycle text and, for a
     * group, the member list. A successful cycle change calls it directly, and the payment
     * controls are not recalculated then. It needs mClubMember to be non-null.
     */
    private void setupMembership()
    {
        ((GradientDrawable)binding.clubDetailMembershipMainLayoutHeading.getBackground()).setColor(ContextCompat.getColor(ApplicationManager.getContext(), R.color.str8Green));
        ((GradientDrawable)binding.clubDetailMembershipDetailsCycleSelectionHeading.getBackground()).setColor(ContextCompat.getColor(ApplicationManager.getContext(), R.color.str8Green));
        ((GradientDrawable)binding.clubDetailMembershipDetailsPaymentButton.getBackground()).setColor(ContextCompat.getColor(this, R.color.str8Green));

        hideChangeCycleLayout();

        binding.clubDetailMembershipDetailsCycleSelectionLayout.setVisibility(View.GONE);
        binding.clubDetailMembershipDetailsTypeText.setText(mClubMember.getMembershipTypeName());
        binding.clubDetailMembershipDetailsExpiresText.setText(mClubMember.getExpiresFormatted());
        String paymentCycle = mClubMember.getPaymentCycleText();

        // When the member may choose a cycle, the cycle text looks like an underlined blue link
        // and the spinner is filled for the panel it opens. Otherwise it is plain text and the
        // spinner is not refilled.
        if(mClubMember.PermitCycleSelection())
        {
            SpannableString content = FormattingUtils.getUnderlinedString(paymentCycle);
            binding.clubDetailMembershipDetailsCycleText.setText(content);
            binding.clubDetailMembershipDetailsCycleText.setTextColor(getResources().getColor(R.color.textLinkBlue));
            populateCycleSpinner();
        }
        else
        {
            binding.clubDetailMembershipDetailsCycleText.setText(paymentCycle);
            binding.clubDetailMembershipDetailsCycleText.setTextColor(getResources().getColor(R.color.textPrimary));
        }

        // The expiry is coloured red if expired and green if not, but only once a membership type
        // is assigned; with no type the colour is left unchanged.
        if(mClubMember.getMembershipType() != null)
        {
            boolean expired = mClubMember.hasExpired();

            if(expired)
                binding.clubDetailMembershipDetailsExpiresText.setTextColor(ContextCompat.getColor(ApplicationManager.getContext(), R.color.warningTextRed));
            else
                binding.clubDetailMembershipDetailsExpiresText.setTextColor(ContextCompat.getColor(ApplicationManager.getContext(), R.color.str8Green));
        }

        // For a group membership the type text is replaced by the type name, a blank line, the
        // group name in brackets, then one member name per line. For example, type Family with
        // group G and members x and y gives "Family\n\n(G)\nx\ny\n".
        if(mClubMember.getGroup() != null)
        {
            ClubMemberGroup group = mClubMember.getGroup();
            String membership = mClubMember.getMembershipTypeName() + "\n\n";

            StringBuilder builder = new StringBuilder();
            builder.append(membership);
            builder.append("(");
            builder.append(group.getName());
            builder.append(")\n");

            for (ClubMembershipGroupMember member : group.getMembers())
            {
                builder.append(member.getName());
                builder.append("\n");
            }

            String member = builder.toString();
            binding.clubDetailMembershipDetailsTypeText.setText(member);
        }
    }

    /**
     * Decides which payment controls show and what the info line says, checking in order: no card
     * on file, then no membership type, then forced or optional renewal, each split by whether
     * auto-renewal is active. showMembership has already hidden every control, so each branch only
     * shows what it needs.
     */
    private void setupPayments(Subscription subscription)
    {
        // Constructed before the early returns, so it is built in every case; the reference is not
        // kept.
        CreditCardController controller = new CreditCardController(binding.cardDisplayWidgetMainLayout, this, this, false);

        if(!User.getAppPlayer().doesPlayerHaveCreditCard())
        {
            // These repeat the hiding done in showMembership, so the no-card case does not rely on
            // the caller.
            binding.clubDetailMembershipDetailsAutoRenewCheck.setVisibility(View.GONE);
            binding.clubDetailMembershipDetailsDoNotRenewLink.setVisibility(View.GONE);
            binding.clubDetailMembershipDetailsPaymentButton.setVisibility(View.GONE);

            setupPaymentInformationNoCreditCard();
            return;
        }

        // A member without an assigned membership type gets only the awaiting-assignment message,
        // with no pay or renewal controls.
        if(mClubMember.getMembershipType() == null)
        {
            setupPaymentInformationGreenTick(getString(R.string.ClubAwaitingAssignmentOfMembership));
            return;
        }

        boolean autoRenewalChecked = false;

        // Null means no fresh subscription was passed, so the player's stored one for this club is
        // used.
        if(subscription == null)
            subscription = User.getAppPlayer().getSubscriptionForClubMembership(mClub.getId());

        mMemberSubscription = subscription;
        // Auto-renewal counts as active only when a subscription exists and is current. This code
        // only ever ticks the box; a missing or lapsed subscription leaves its checked state as it
        // was, so the cancel and enable handlers set it themselves.
        if(mMemberSubscription != null)
        {
            if(mMemberSubscription.isSubscriptionCurrent())
            {
                autoRenewalChecked = true;
                binding.clubDetailMembershipDetailsAutoRenewCheck.setChecked(true);
            }
        }

        mMembershipFeatureForced = mClubMember.isMembershipRenewalForced();

        // Under forced renewal the auto-renew box stays hidden, so the member cannot turn it off
        // from here. If renewal is active only the do-not-renew link shows. Otherwise the pay
        // button shows, and the message depends on whether a subscription has ever existed: none
        // asks to set one up, and a lapsed one asks to re-enable it.
        if(mMembershipFeatureForced)
        {
            String forcedInfo = mClub.getName() + " " + getString(R.string.ClubForcedRequiresAutoRenew);

            if(autoRenewalChecked)
            {
                binding.clubDetailMembershipDetailsDoNotRenewLink.setVisibility(View.VISIBLE);
                setupPaymentInformationGreenTick(forcedInfo + " " + getString(R.string.ClubMembershipWillAutomaticallyRenew));
            }
            else
            {
                // The forced notice and the instruction are separated by a blank line only in this
                // branch; the active branch joins them with a space.
                forcedInfo += "\n\n";
                binding.clubDetailMembershipDetailsPaymentButton.setVisibility(View.VISIBLE);

                if(mMemberSubscription == null)
                    setupPaymentInformationGreenTick(forcedInfo + getString(R.string.ClubMembershipPleasePayToSetupAutoRenewal));
                else
                    setupPaymentInformationGreenTick(forcedInfo + getString(R.string.ClubMembershipPleasePayToReEnableAutoRenewal));
            }
        }
        else
        {
            // Optional renewal shows the box. A current subscription hides the pay button;
            // otherwise the pay button appears with a reminder to pay before expiry.
            binding.clubDetailMembershipDetailsAutoRenewCheck.setVisibility(View.VISIBLE);

            if(autoRenewalChecked)
            {
                binding.clubDetailMembershipDetailsPaymentButton.setVisibility(View.GONE);

                String message = getString(R.string.ClubMembershipChosenAutoRenew) + " " + mClub.getName() + ". ";
                setupPaymentInformationGreenTick(message + getString(R.string.ClubMembershipWillAutomaticallyRenew));
            }
            else
            {
                binding.clubDetailMembershipDetailsPaymentButton.setVisibility(View.VISIBLE);

                String message = getString(R.string.ClubMembershipManuallyPay) + " " + mClub.getName() + ". ";
                setupPaymentInformationGreenTick(message + getString(R.string.ClubMembershipMakePaymentBeforeExpiry));
            }
        }
    }

    /**
     * Shows the info line with a green tick. It is used for every message except the missing-card
     * warning, including the neutral awaiting-assignment notice.
     */
    private void setupPaymentInformationGreenTick(String text)
    {
        binding.clubDetailMembershipDetailsInfoText.setVisibility(View.VISIBLE);
        binding.clubDetailMembershipDetailsInfoText.setText(text);
        binding.clubDetailMembershipDetailsInfoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pic_tick_20x20, 0, 0, 0);
        binding.clubDetailMembershipDetailsInfoText.setTextColor(ContextCompat.getColor(this, R.color.str8Green));
    }

    /**
     * The only warning styling here: red text with a red cross, shown when the player has no card.
     */
    private void setupPaymentInformationNoCreditCard()
    {
        binding.clubDetailMembershipDetailsInfoText.setVisibility(View.VISIBLE);
        String text = getString(R.string.AddCreditCardForClubMembership);
        binding.clubDetailMembershipDetailsInfoText.setText(text);
        binding.clubDetailMembershipDetailsInfoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pic_cross_red_20x20, 0, 0, 0);
        binding.clubDetailMembershipDetailsInfoText.setTextColor(ContextCompat.getColor(this, R.color.warningTextRed));
    }

    /**
     * Save and spinner are hidden unless the member has a non-empty list of cycles. The spinner
     * starts on getMemberBillingCycleIndex(), which must be a valid position in that list, and
     * changePaymentCycleForMember maps the chosen position back to a cycle through the member.
     */
    private void populateCycleSpinner()
    {
        binding.clubDetailMembershipDetailsChangeCycleSave.setVisibility(View.GONE);
        binding.clubDetailMembershipDetailsChangeCycleSpinner.setVisibility(View.GONE);

        if(mClubMember != null)
        {
            ArrayList<String> cycles = mClubMember.getPaymentCyclesForSelection();

            if (cycles != null && !cycles.isEmpty())
            {
                binding.clubDetailMembershipDetailsChangeCycleSave.setVisibility(View.VISIBLE);
                binding.clubDetailMembershipDetailsChangeCycleSpinner.setVisibility(View.VISIBLE);

                // simple_spinner_item draws the closed spinner, while spinner_item_layout draws
                // the rows of the open list.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cycles);
                adapter.setDropDownViewResource(R.layout.spinner_item_layout);
                binding.clubDetailMembershipDetailsChangeCycleSpinner.setAdapter(adapter);

                binding.clubDetailMembershipDetailsChangeCycleSpinner.setSelection(mClubMember.getMemberBillingCycleIndex());
            }
        }
    }

    /**
     * Toggles the selection panel open and closed. It reads mClubMember without a null check, so
     * it relies on membership having been set up.
     */
    public void showChangeCycleLayout()
    {
        if (!mClubMember.PermitCycleSelection()) { return; }

        if(binding.clubDetailMembershipDetailsCycleSelectionLayout.getVisibility() == View.VISIBLE)
            binding.clubDetailMembershipDetailsCycleSelectionLayout.setVisibility(View.GONE);
        else
            binding.clubDetailMembershipDetailsCycleSelectionLayout.setVisibility(View.VISIBLE);
    }

    public void hideChangeCycleLayout()
    {
        binding.clubDetailMembershipDetailsCycleSelectionLayout.setVisibility(View.GONE);
    }

    /**
     * The first step of paying. It needs a card on file, then asks the server for the amount due
     * and passes it to makePaymentAfterCostObtained. No progress dialog is shown during this
     * query.
     */
    public void makePayment()
    {
        if(!User.getAppPlayer().doesPlayerHaveCreditCard())
            return;

        ClubApi.getAPI().getMemberMembershipCost(mClubMember)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<MembershipCostResponse>>() {

            @Override public void onSubscribe(@NonNull Disposable d) { }

            @Override
            public void onSuccess(@NonNull Response<MembershipCostResponse> response)
            {
                // Only a 2xx reply with a body and a non-null cost continues. Every other outcome,
                // including a network failure in onError, shows the same cost-query error dialog.
                if(response.isSuccessful() && response.body() != null)
                {
                    if(response.body().getCost() != null)
                    {
                        BigDecimal cost = response.body().getCost();
                        makePaymentAfterCostObtained(cost);
                    }
                    else
                    {
                        String errorMessage = getString(R.string.ChargePaymentCostQueryError);
                        String dialogTitle = getString(R.string.ChargeError);

                        showErrorMessage(dialogTitle, errorMessage);
                    }
                }
                else
                {
                    String errorMessage = getString(R.string.ChargePaymentCostQueryError);
                    String dialogTitle = getString(R.string.ChargeError);

                    showErrorMessage(dialogTitle, errorMessage);
                }
            }

            @Override
            public void onError(@NonNull Throwable e)
            {
                String errorMessage = getString(R.string.ChargePaymentCostQueryError);
                String dialogTitle = getString(R.string.ChargeError);

                showErrorMessage(dialogTitle, errorMessage);
            }
        });
    }

    /**
     * Confirms and performs the charge for the amount fetched by makePayment. It returns silently
     * when there is no customer or the amount is null or zero. For example, a cost of 0.00 has
     * doubleValue 0.0 and no dialog appears.
     */
    private void makePaymentAfterCostObtained(BigDecimal amount)
    {
        final ClubDetailActivity dialogContext = this;

        Customer customer = User.getAppPlayer().getCustomer();

        if(customer == null || amount == null || amount.doubleValue() == 0) { return; }

        // Created here, before the confirmation, so the dialog callback can show it as soon as the
        // user agrees.
        if(mProgressDialog == null) { mProgressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this); }

        // When the card check fails, the flow stops before any confirmation is shown.
        if (!CardUtilities.checkAndNotifyNoCard(customer, this, this)) return;

        String title = getString(R.string.PaymentConfirmation);
        String amountFormatted = mClubMember.getMembershipDetail().getPriceFormatted(amount);

        // The dialog message is HTML, with the amount in bold. A pro-rata amount adds the third
        // line between the amount and the closing line, for example "Line01
        // <b>X</b><br/><br/>Line03<br/><br/>Line02".
        String message = getString(R.string.PaymentConfirmLine01) + " <b>" + amountFormatted + "</b>" +
                "<br/><br/>" + getString(R.string.PaymentConfirmLine02);

        if(mClubMember.isAmountProRata(amount))
        {
            message = getString(R.string.PaymentConfirmLine01) + " <b>" + amountFormatted + "</b>" +
                    "<br/><br/>" + getString(R.string.PaymentConfirmLine03) + "<br/><br/>" + getString(R.string.PaymentConfirmLine02);
        }

        // A shared flag on CustomAlertDialogFragment stops a second alert from stacking, so
        // tapping pay while an alert is open does nothing.
        if (!CustomAlertDialogFragment.customAlertDialogActive)
        {
            CustomAlertDialogFragment alertFragment = CustomAlertDialogFragment.newInstance(title, message, true, this, new DialogResultCallback()
            {
                @Override
                public void clickedYesOrOk()
                {
                    // Each outcome below either dismisses this dialog here, leaves it to
                    // refreshPlayerOnView's callbacks, or hands it to PaymentUtils for the
                    // authorisation flow.
                    mProgressDialog.show();

                    ChargeApi api = ChargeApi.getAPI();

                    SingleObserver<Response<Transaction>> chargeObserver = new SingleObserver<Response<Transaction>>() {

                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onSuccess(@NonNull Response<Transaction> response) {
                                    // The HTTP status decides the path: 200 is a completed charge,
                                    // 402 may need card authorisation, and anything else is a
                                    // generic failure.
                                    switch (response.code())
                                    {
                                        // refreshPlayerOnView starts fetching the player in the
                                        // background, while the expiry from the transaction's copy
                                        // of the member is applied at once so the screen and
                                        // success dialog show the new date without waiting. If the
                                        // transaction or member is missing, the refresh alone
                                        // updates the view and closes the progress dialog.
                                        case 200:
                                            Transaction transaction = response.body();

                                            refreshPlayerOnView();

                                            if(transaction != null)
                                            {
                                                ClubMember member = transaction.getClubMemberById(mClubMember.getId());

                                                if(member != null)
                                                {
                                                    // The raw expiry string is kept for the success
                                                    // dialog, which parses it with the pattern
                                                    // "yyyy-MM-dd".
                                                    String expires = member.getExpires();
                                                    mClubMember.setExpires(member.getExpires());

                                                    showMembership(null);

                                                    mProgressDialog.dismiss();
                                                    showSuccessfulChargeDialog(amountFormatted, expires);
                                                }
                                            }

                                            break;

                                        // On 402 the transaction is in the error body and is
                                        // parsed with ApplicationManager.getGson(). Any read or
                                        // parse failure leaves it null, and the case then falls
                                        // through to default with no break, showing the generic
                                        // error.
                                        case 402:

                                            Transaction transactionRequiringAuth = null;

                                            try
                                            {
                                                Gson gson = ApplicationManager.getGson();
                                                String errorString = response.errorBody() != null ? response.errorBody().string() : null;
                                                transactionRequiringAuth = errorString != null ? gson.fromJson(errorString, Transaction.class) : null;
                                            }
                                            catch (Exception jex) { }

                                            if(transactionRequiringAuth != null)
                                            {
                                                // Status "A" means the charge needs the card
                                                // holder's authorisation. The transaction is kept
                                                // for onActivityResult and PaymentUtils takes over
                                                // with the progress dialog still showing. Any other
                                                // status shows the server's failure reason appended
                                                // to the error text.
                                                if(transactionRequiringAuth.getStatus().equals("A"))
                                                {
                                                    mTransactionRequiringAuth = transactionRequiringAuth;
                                                    PaymentUtils.confirmPaymentIntent((AppCompatActivity)dialogContext, (AppCompatActivity) dialogContext, null, mTransactionRequiringAuth, mProgressDialog, null);
                                                }
                                                else
                                                {
                                                    mProgressDialog.dismiss();
                                                    String requiresAuthReason = transactionRequiringAuth.getFailureReason();
                                                    String errorMessage = getString(R.string.ChargePaymentErrorWithError) + " " + requiresAuthReason;
                                                    String dialogTitle = getString(R.string.ChargeError);

                                                    showErrorMessage(dialogTitle, errorMessage);
                                                }

                                                // Returns so a parsed 402 does not fall through into
                                                // the generic error below.
                                                return;
                                            }

                                        // Reached by any status other than 200 or 402, and by a
                                        // 402 whose body could not be read as a transaction.
                                        default:
                                            mProgressDialog.dismiss();

                                            String errorMessage = getString(R.string.ChargePaymentError);
                                            String dialogTitle = getString(R.string.ChargeError);

                                            showErrorMessage(dialogTitle, errorMessage);
                                    }
                                }

                                // A network or transport failure gets the same generic charge
                                // error as an unexpected status.
                                @Override
                                public void onError(@NonNull Throwable e)
                                {
                                    mProgressDialog.dismiss();

                                    String errorMessage = getString(R.string.ChargePaymentError);
                                    String dialogTitle = getString(R.string.ChargeError);

                                    showErrorMessage(dialogTitle, errorMessage);
                                }
                            };

                    // Forced renewal or a ticked auto-renew box charges as a recurring payment
                    if(mMembershipFeatureForced || binding.clubDetailMembershipDetailsAutoRenewCheck.isChecked())
                        api.chargeForClubMembershipRecurring(mClub.getId(), customer.getId(), amount)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(chargeObserver);
                    else
                        api.chargeForClubMembershipNonRecurring(mClub.getId(), customer.getId(), amount)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(chargeObserver);
                }

                // Declining closes the dialog; the progress dialog was never shown and nothing is
                // charged.
                @Override
                public void clickedNo() { }
            });

            alertFragment.show(getSupportFragmentManager(), "ALERT");
            // Runs the show transaction now rather than on a later pass of the main loop.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Fetches the player from the server, stores it as the app player, and redraws membership from
     * it. On failure membership is redrawn from the data already held. Both paths dismiss the
     * progress dialog, so callers can leave it showing until this completes.
     */
    private void refreshPlayerOnView()
    {
        PlayerApi.getAPI().getPlayer(User.getAppPlayer().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Player>() {

                    @Override public void onSubscribe(Disposable d) { }

                    @Override
                    public void onSuccess(Player player)
                    {
                        User.setAppPlayer(player);
                        showMembership(null);

                        if(mProgressDialog != null ) { mProgressDialog.dismiss(); }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        showMembership(null);

                        if(mProgressDialog != null) { mProgressDialog.dismiss(); }
                    }
                });
    }

    /**
     * Sends the cycle chosen in the spinner to the server. The spinner position is mapped back to
     * a cycle through the member, and a null result stops here. A choice equal to the current
     * cycle, ignoring case, only shows a toast; for example "monthly" and "MONTHLY" count as the
     * same.
     */
    public void changePaymentCycleForMember()
    {
        if(mClubMember == null)
            return;

        String cycle = mClubMember.getMemberBillingCycleByCycleIndex(binding.clubDetailMembershipDetailsChangeCycleSpinner.getSelectedItemPosition());

        if(cycle == null) { return; }

        if(cycle.equalsIgnoreCase(mClubMember.getBillingCycle()))
        {
            UserInterfaceUtils.showToast(getString(R.string.ClubMembershipCycleChangeToSame));
            return;
        }

        if(mProgressDialog == null) { mProgressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this); }

        mProgressDialog.show();

        ClubApi.getAPI().setMemberBillingCycle(mClubMember, cycle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<SetMemberBillingCycleResponse>>() {

                    @Override public void onSubscribe(@NonNull Disposable d) { }

                    @Override
                    public void onSuccess(@NonNull Response<SetMemberBillingCycleResponse> response)
                    {
                        mProgressDialog.dismiss();

                        if(response.isSuccessful() && response.body() != null)
                        {
                            // The server's member replaces both the field and the player's stored
                            // copy, so the next showMembership, which reads from the player, sees
                            // the new cycle.
                            mClubMember = response.body().getClubMember();
                            User.getAppPlayer().replaceClubMemberForClub(mClubMember);

                            setupMembership();
                        }
                        else
                            UserInterfaceUtils.showToast(getString(R.string.ClubMembershipCycleChangeError));
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        mProgressDialog.dismiss();
                        UserInterfaceUtils.showToast(getString(R.string.ClubMembershipCycleChangeError));
                    }
                });
    }

    /**
     * Cancels auto-renewal after confirmation; it is reached from the do-not-renew link and from
     * unticking the box. With no known subscription it does nothing. On success the screen redraws
     * from the returned subscription and the box is unticked; on failure it redraws from stored
     * data and ticks the box again.
     */
    public void cancelSubscription()
    {
        if(mMemberSubscription == null )
            return;

        if(mProgressDialog == null) { mProgressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this); }

        String title = getString(R.string.PleaseConfirm);
        String message = getString(R.string.Alert_ClubMembershipAutoRenewCancel);

        if(!CustomAlertDialogFragment.customAlertDialogActive)
        {
            CustomAlertDialogFragment alertFragment = CustomAlertDialogFragment.newInstance(title, message, true, this, new DialogResultCallback()
            {
                @Override
                public void clickedYesOrOk()
                {
                    mProgressDialog.show();

                    ChargeApi.getAPI().cancelSubscription(mMemberSubscription.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Subscription>() {

                                @Override public void onSubscribe(@NonNull Disposable d) { }

                                @Override
                                public void onSuccess(@NonNull Subscription subscription)
                                {
                                    mProgressDialog.dismiss();

                                    showMembership(subscription);

                                    // Asks PlayerApi to refresh the stored player; the screen has
                                    // already been redrawn from the returned subscription.
                                    PlayerApi.getAPI().refreshPlayer(User.getAppPlayer().getId());
                                    UserInterfaceUtils.showToast(getString(R.string.RecurringPaymentClubMembershipCancelled));
                                    // Unticked explicitly because setupPayments never unticks the
                                    // box for a subscription that is no longer current.
                                    binding.clubDetailMembershipDetailsAutoRenewCheck.setChecked(false);
                                }
                                @Override
                                public void onError(@NonNull Throwable e)
                                {
                                    mProgressDialog.dismiss();

                                    showMembership(null);
                                    UserInterfaceUtils.showToast(getString(R.string.RecurringPaymentErrorBeingCancelled));
                                    // The cancellation failed, so the box goes back to ticked to
                                    // match the renewal still in place.
                                    binding.clubDetailMembershipDetailsAutoRenewCheck.setChecked(true);
                                }
                            });
                }

                @Override
                public void clickedNo() {

                    // Declining leaves renewal on, so the box is ticked again after the tap that
                    // unticked it.
                    binding.clubDetailMembershipDetailsAutoRenewCheck.setChecked(true);
                }
            });

            alertFragment.show(getSupportFragmentManager(), "ALERT");
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * By the time this runs the click has already toggled the box, so isChecked holds the state
     * the user asked for. The box is then put back to its previous state, so it only changes once
     * a dialog is answered or the server replies. Unticking goes to cancelSubscription. Ticking
     * does anything only for an existing subscription that is not current; with no subscription,
     * or one already current, the box simply returns to its earlier state.
     */
    public void toggleSubscription()
    {
        if(!setupComplete) { return; }

        // Kept because inside the anonymous callbacks below, this refers to the callback, not the
        // activity.
        final ClubDetailActivity dialogContext = this;

        boolean isChecked = binding.clubDetailMembershipDetailsAutoRenewCheck.isChecked();

        // Puts the box back to its state before the click; the handlers below set the final state.
        binding.clubDetailMembershipDetailsAutoRenewCheck.setChecked(!binding.clubDetailMembershipDetailsAutoRenewCheck.isChecked());

        if(!isChecked)
        {
            cancelSubscription();
            return;
        }

        if(mMemberSubscription != null)
        {
            if(!mMemberSubscription.isSubscriptionCurrent())
            {
                // This dialog does not check the shared alert flag that guards the payment and
                // cancel dialogs.
                CustomAlertDialogFragment alertFragment = CustomAlertDialogFragment.newInstance(getString(R.string.PleaseConfirm), getString(R.string.Alert_ClubMembershipAutoRenewEnable), true, this, new DialogResultCallback()
                {
                    @Override
                    public void clickedYesOrOk()
                    {
                        if(mProgressDialog == null) { mProgressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(dialogContext); }
                        mProgressDialog.show();

                        ChargeApi.getAPI().enableSubscription(mMemberSubscription.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<Subscription>() {

                                    @Override public void onSubscribe(@NonNull Disposable d) { }

                                    @Override
                                    public void onSuccess(@NonNull Subscription subscription)
                                    {
                                        mProgressDialog.dismiss();

                                        // Redraws from the subscription the server returned, which
                                        // is now current, so setupPayments picks the auto-renew
                                        // layout.
                                        showMembership(subscription);

                                        PlayerApi.getAPI().refreshPlayer(User.getAppPlayer().getId());
                                        UserInterfaceUtils.showToast(getString(R.string.RecurringPaymentClubMembershipEnabled));

                                        binding.clubDetailMembershipDetailsAutoRenewCheck.setChecked(true);
                                    }
                                    @Override
                                    public void onError(@NonNull Throwable e)
                                    {
                                        mProgressDialog.dismiss();
                                        UserInterfaceUtils.showToast(getString(R.string.RecurringPaymentErrorBeingEnabled));

                                        // The enable call failed, so the box is shown unticked.
                                        binding.clubDetailMembershipDetailsAutoRenewCheck.setChecked(false);
                                    }
                                });
                    }

                    @Override
                    public void clickedNo() {}
                });
                alertFragment.show(getSupportFragmentManager(), "ALERT");
                getSupportFragmentManager().executePendingTransactions();
            }
        }
    }

    /**
     * Builds the success dialog. A null expiry falls back to the member's formatted expiry;
     * otherwise the raw date in "yyyy-MM-dd" form is reformatted with day and month. The messages
     * include the formatted amount and the club name.
     */
    private void showSuccessfulChargeDialog(String amountFormatted, String expires)
    {
        if(expires == null) { expires = mClubMember.getExpiresFormatted(); }
        else { expires = DateTimeUtils.getFormattedDateWithDayAndMonth(expires, "yyyy-MM-dd"); }

        String title = getString(R.string.SuccessfulPayment);

        String message1 = getString(R.string.ClubMembershipSuccessfulPayment01) + " " + amountFormatted + " " + getString(R.string.ClubMembershipSuccessfulPayment02) + " " + mClub.getName() + ".";
        String message2 = getString(R.string.ClubMembershipSuccessfulPayment03) + " " + expires + ". " + getString(R.string.ClubMembershipSuccessfulPayment04) + " " + mClub.getName() + getString(R.string.ClubMembershipSuccessfulPayment05);

        Drawable image = ContextCompat.getDrawable(this, R.drawable.pic_tick_greencircle_withborder_150x150);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        GenericMessageCenteredDialog newFragment = GenericMessageCenteredDialog.newInstance(title, message1, message2, image);
        // The dialog is shown through a new fragment transaction with an empty tag.
        newFragment.show(ft, "");
    }

    private void showErrorMessage(String dialogTitle, String errorMessage)
    {
        // Every error in this screen goes through this OK-only alert.
        UserInterfaceUtils.displayAlertDialogOkayOnly(dialogTitle, errorMessage, this);
    }

    /**
     * Runs on the main thread because it redraws views. A newly saved card lets setupPayments
     * replace the add-card warning with the payment controls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomerCreditCardSavedEvent event)
    {
        if(event == null) { return; }

        showMembership(null);
    }

    /**
     * Only refetches and redraws the booking list; it does not check again whether bookings are
     * available for this club or player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshCourtBookingsEvent event)
    {
        if(event == null) { return; }

        setupForCourtBookings();
    }

    /**
     * Every booking view starts hidden, so a club or player without the feature shows no booking
     * section at all. Otherwise the section, add button and current-bookings layout are shown at
     * once, and the fetch started by setupForCourtBookings decides between the list and the
     * no-bookings text.
     */
    private void showCourtBookings()
    {
        binding.clubDetailCourtBookingsCurrentLayout.setVisibility(View.GONE);
        binding.clubDetailCourtBookingMainLayout.setVisibility(View.GONE);
        binding.clubDetailCourtBookingsRecyclerViewLayout.setVisibility(View.GONE);
        binding.clubDetailCourtBookingAddButton.setVisibility(View.GONE);
        binding.clubDetailCourtBookingAddStatus.setVisibility(View.GONE);
        binding.clubDetailCourtBookingsNoneText.setVisibility(View.GONE);

        boolean courtBookingFeatureEnabled = mClub.isCourtBookingFeatureEnabled();

        int clubAssociationStatus = User.getAppPlayer().getPlayerAssociationToClub(mClub);
        // Availability depends on the player's association to the club, as reported by the app
        // player.
        boolean courtBookingAvailableForPlayer = mClub.isCourtBookingFeatureAvailableForPlayer(clubAssociationStatus);

        if(!courtBookingFeatureEnabled || !courtBookingAvailableForPlayer)
            return;

        binding.clubDetailCourtBookingMainLayout.setVisibility(View.VISIBLE);

        setupForCourtBookings();
        setupCourtBookingsRecycler();

        binding.clubDetailCourtBookingAddButton.setVisibility(View.VISIBLE);
        binding.clubDetailCourtBookingsCurrentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sets a vertical list with the default item animator; displayCourtBookings attaches the
     * adapter once the data arrives.
     */
    private void setupCourtBookingsRecycler()
    {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.clubDetailCourtBookingsRecyclerViewLayout.setLayoutManager(layoutManager);
        binding.clubDetailCourtBookingsRecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
        binding.clubDetailCourtBookingsRecyclerViewLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Colours the headings, then requests booking instances for the app player's id. Results go to
     * displayCourtBookings; on failure a toast appears and any list already on screen is kept.
     */
    private void setupForCourtBookings()
    {
        ((GradientDrawable)binding.clubDetailCourtBookingMainLayoutHeading.getBackground()).setColor(ContextCompat.getColor(ApplicationManager.getContext(), R.color.str8Green));
        ((GradientDrawable)binding.clubDetailCourtBookingAddButton.getBackground()).setColor(ContextCompat.getColor(ApplicationManager.getContext(), R.color.str8Green));

        CourtBookingApi.getAPI().getCourtBookingInstances(null, User.getAppPlayer().getId(), 3L, 1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<CourtBookingInstance>>() {

                    @Override public void onSubscribe(@NonNull Disposable d) { }

                    @Override
                    public void onSuccess(ApiGenericResponse<CourtBookingInstance> response) {

                        List<CourtBookingInstance> bookings = response.getResults();

                        displayCourtBookings(bookings);
                    }

                    @Override
                    public void onError(Throwable e) {

                        ClubDetailActivity thisActivity = ClubDetailActivity.this;
                        UserInterfaceUtils.showToast(thisActivity.getResources().getString(R.string.ErrorGettingCourtBookings));
                    }
                });
    }

    /**
     * An empty list hides the current-bookings layout and shows the no-bookings text. The adapter
     * is replaced in both cases, so an empty result clears any old rows. The subheading comes from
     * the count; for example, zero bookings passes 0 to ClubUtils.
     */
    private void displayCourtBookings(List<CourtBookingInstance> bookings)
    {
        if(bookings.isEmpty())
        {
            binding.clubDetailCourtBookingsCurrentLayout.setVisibility(View.GONE);
            binding.clubDetailCourtBookingsNoneText.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.clubDetailCourtBookingsCurrentLayout.setVisibility(View.VISIBLE);
            binding.clubDetailCourtBookingsNoneText.setVisibility(View.GONE);
        }

        CourtBookingsListAdapter adapter = new CourtBookingsListAdapter(this, bookings, true, true);
        binding.clubDetailCourtBookingsRecyclerViewLayout.setAdapter(adapter);

        int totalBookings = bookings.size();

        String courtBookingSubHeadingText = ClubUtils.getClubCourtBookingsSubHeader(this, totalBookings);
        binding.clubDetailCourtBookingsSubHeading.setText(courtBookingSubHeadingText);
    }

    /**
     * Posts the club as a sticky event before starting the booking screen, so the event is already
     * on the bus when that screen is created. It is the same event type this activity consumes in
     * onCreate.
     */
    public void newCourtBooking()
    {
        Intent courtBookingAddActivity = new Intent(this, CourtBookingAddActivity.class);
        courtBookingAddActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        EventBus.getDefault().postSticky(new PassClubToClubDetailsEvent(mClub));
        startActivity(courtBookingAddActivity);
    }

    /**
     * Posts two sticky events before starting BaseActivity, so both are on the bus when it is
     * created. The first carries the bookings fragment and its title, toolbar colours, background
     * and menu; the second carries this club and the player's id.
     */
    public void showAllCourtBookings()
    {
        OpenFragmentInBaseActivityEvent openFragment = new OpenFragmentInBaseActivityEvent(new CourtBookingsFragment(), getString(R.string.CourtBookings),
                "", R.color.toolbarCourtBookings, R.color.toolbarCourtBookingsText, R.color.toolbarCourtBookingsText, 0,  UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("COURT_BOOKINGS"),
                R.menu.court_bookings_fragment_menu, true);

        EventBus.getDefault().postSticky(openFragment);

        OpenFragmentCourtBookingsConfigurationEvent courtBookingsEvent = new OpenFragmentCourtBookingsConfigurationEvent(mClub, User.getAppPlayer().getId());
        EventBus.getDefault().postSticky(courtBookingsEvent);

        Intent intent = new Intent(this, BaseActivity.class);
        ActivityCompat.startActivity(this, intent, null);
    }

    /**
     * Receives the result of the card authorisation flow started by
     * PaymentUtils.confirmPaymentIntent and passes back the stored pending transaction. Success
     * clears it and refreshes the player. Failure asks PaymentUtils to cancel the transaction,
     * then refreshes on success or shows a toast on failure. A user cancel only closes the
     * progress dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Needed so the inner callbacks can reach the activity for strings; inside them, this
        // refers to the callback.
        final ClubDetailActivity dialogContext = this;

        PaymentUtils.processRecoveryFlowResult(this, this, requestCode, data, mProgressDialog, mTransactionRequiringAuth, new TransactionAuthorisationFlowCallback()
        {
            @Override
            public void onSuccess()
            {
                if(mProgressDialog != null) mProgressDialog.dismiss();

                mTransactionRequiringAuth = null;

                refreshPlayerOnView();
            }

            @Override
            public void onFail(Transaction transaction)
            {
                if(mProgressDialog != null) mProgressDialog.dismiss();

                PaymentUtils.cancelTheTransaction(transaction, new SuccessFailFunctionCallback()
                {
                    @Override
                    public void onSuccess()
                    {
                        refreshPlayerOnView();
                    }

                    @Override
                    public void onFail()
                    {
                        UserInterfaceUtils.showToast(dialogContext.getString(R.string.TransactionRequiresAuthorisationErrorCancelling));
                    }

                    @Override
                    public void onNothing() { }
                });
            }

            @Override
            public void onUserCancel()
            {
                if(mProgressDialog != null) mProgressDialog.dismiss();
            }
        });
    }
}
