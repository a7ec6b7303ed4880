/*
 * Binds a RecyclerView list of player packages in one of two modes fixed at construction: packages
 * the player already holds, or packages on offer to buy. The mode, not the viewType argument,
 * picks both the row layout to inflate and the setup method that fills it, so all rows in one
 * adapter share a layout. Available rows show description, price and an icon picked by month
 * count, with the 12-month package marked as recommended; their button checks premium status and
 * network before starting a billing flow for the matching SKU. Held rows are either club premium
 * rows or store subscription rows, and the latter link out to the store's subscription management
 * page. Both row kinds open the same help dialog from their features text.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.ProductAvailableRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.ProductSubscribedRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.HelpDialog;
import com.galberix.Str8SetsTennis.model.PlayerPackage;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.Package;
import com.galberix.Str8SetsTennis.network.ApiNetworkMonitor;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.utilities.BillingUtils.BillingClientLifecycle;
import com.galberix.Str8SetsTennis.utilities.BillingUtils.BillingUtilities;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.List;

/**
 * Items are read straight from the list passed in, with no copy made, so changes to that list
 * appear only after the caller notifies the adapter.
 */
public class SubscriptionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mode values for packageType; any other value still inflates available rows but
     * onBindViewHolder leaves them unfilled.
     */
    public static final int PACKAGE_SUBSCRIBED = 1;
    public static final int PACKAGE_AVAILABLE = 2;

    /**
     * Month counts matched against Package.getNumMonths() to pick icons; any other count leaves
     * the image as the layout or a previous bind left it.
     */
    private static final int MONTH_SUBSCRIPTION_NUM = 1;
    private static final int ANNUAL_SUBSCRIPTION_NUM = 12;

    /**
     * May be null, which getItemCount treats as an empty list.
     */
    private final List<PlayerPackage> mPlayerPackages;
    private final int mPackageType;
    private final FragmentActivity mActivity;

    /**
     * The activity supplies resources, drawables and the fragment manager, and is the host for the
     * billing flow and the store link.
     */
    public SubscriptionsListAdapter(List<PlayerPackage> playerPackages, int packageType, FragmentActivity activity) {
        mActivity = activity;
        mPlayerPackages = playerPackages;
        mPackageType = packageType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The check is against SUBSCRIBED, so PACKAGE_AVAILABLE and any unknown mode get the
        // available layout.
        if(mPackageType != PACKAGE_SUBSCRIBED) {
            ProductAvailableRowCardBinding binding = ProductAvailableRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderPackageAvailable(binding);
        } else {
            ProductSubscribedRowCardBinding binding = ProductSubscribedRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderPackageSubscribed(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch(mPackageType) {
            case PACKAGE_SUBSCRIBED:
                setupPackageSubscribed(holder, position);
                break;
            case PACKAGE_AVAILABLE:
                setupPackageAvailable(holder, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {

        if(mPlayerPackages == null) {
            return 0;
        } else {
            return mPlayerPackages.size();
        }
    }

    /**
     * Each casted holder matches because onCreateViewHolder built it under the same mode. The
     * recommended chip is hidden first because holders are reused: a holder that last showed the
     * 12-month package would otherwise keep its chip when rebound to a monthly one.
     */
    private void setupPackageAvailable(RecyclerView.ViewHolder holder, int position) {

        PlayerPackage playerPackage = mPlayerPackages.get(position);
        Package aPackage = playerPackage.getPack();

        ViewHolderPackageAvailable viewHolder = (ViewHolderPackageAvailable)holder;

        // Setup defaults.
        viewHolder.binding.productAvailableRecommendedChip.getRoot().setVisibility(View.GONE);
        viewHolder.binding.productAvailableRecommendedChip.getRoot().setText(R.string.Recommended);

        viewHolder.binding.productAvailableHeading.setText(aPackage.getDescription());
        // The price string from the package is shown as is, with no formatting here.
        viewHolder.binding.productAvailableText.setText(aPackage.getPrice());

        ((GradientDrawable)viewHolder.binding.productAvailableButton.getBackground()).setColor(ContextCompat.getColor(mActivity, R.color.str8Green));
        viewHolder.binding.productAvailableButton.setText(mActivity.getResources().getString(R.string.PurchaseSubscription));

        // Set specific package details, such as icon, highlighted text, etc.
        switch(aPackage.getNumMonths()) {
            case MONTH_SUBSCRIPTION_NUM:
                viewHolder.binding.productAvailableImage.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.pic_monthly_subscription_50x50));
                break;
            // Only the 12-month package gets the recommended chip, tinted with the same green as
            // the purchase button.
            case ANNUAL_SUBSCRIPTION_NUM:
                viewHolder.binding.productAvailableImage.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.pic_annual_subscription_50x50));

                // Recommended.
                ((GradientDrawable)viewHolder.binding.productAvailableRecommendedChip.getRoot().getBackground()).setColor(ContextCompat.getColor(mActivity, R.color.str8Green));
                viewHolder.binding.productAvailableRecommendedChip.getRoot().setVisibility(View.VISIBLE);

                break;
        }

        // Remove bottom line separator for last list item.
        if(position == mPlayerPackages.size() - 1) {
            // Only the final position hides the separator; with three packages, position 2 hides
            // it.
            viewHolder.binding.productAvailableBottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * Each row is filled as either a club premium row or a store subscription row, both sharing
     * the heading, image, date and features views.
     */
    private void setupPackageSubscribed(RecyclerView.ViewHolder holder, int position) {

        PlayerPackage playerPackage = mPlayerPackages.get(position);
        Package aPackage = playerPackage.getPack();

        ViewHolderPackageSubscribed viewHolder = (ViewHolderPackageSubscribed)holder;

        // Set useful defaults (for club memberships).
        viewHolder.binding.productSubscribedMinorHeading.setVisibility(View.GONE);
        // All optional texts start hidden, and each branch below shows only the ones it uses, so a
        // reused holder carries no views over from the other row kind.
        viewHolder.binding.productSubscribedText.setVisibility(View.GONE);
        viewHolder.binding.productSubscribedText02.setVisibility(View.GONE);
        viewHolder.binding.productSubscribedStatusText.setVisibility(View.GONE);

        // Setup text to be displayed in each row.
        if(playerPackage.isClubPremium()) {

            // Club premium rows take their heading from the club, so getClub() must be non-null
            // for them.
            viewHolder.binding.productSubscribedMinorHeading.setVisibility(View.VISIBLE);
            viewHolder.binding.productSubscribedMinorHeading.setText(mActivity.getResources().getString(R.string.ClubPremium));

            Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.ic_clubs_line_green);

            viewHolder.binding.productSubscribedImage.setImageDrawable(drawable);

            // The label and the formatted expiry are joined with one space; the other branch
            // builds the same field with a renewal label instead.
            String renewalDate = mActivity.getResources().getString(R.string.ExpiryDate) + " " + DateTimeUtils.getFormattedDate(mActivity, playerPackage.getExpires());
            viewHolder.binding.productSubscribedRenewalText.setText(renewalDate);

            viewHolder.binding.productSubscribedHeading.setText(playerPackage.getClub().getName());

            SpannableString underlinedString = FormattingUtils.getUnderlinedString(mActivity.getResources().getString(R.string.GivesYouPremiumFeaturesInClub));
            viewHolder.binding.productSubscribedFeaturesText.setText(underlinedString);

        } else {

            // Store rows show the cancel hint, the manage link in productSubscribedText02 and the
            // status line; the status is hidden again below when there is no purchase object.
            viewHolder.binding.productSubscribedText.setVisibility(View.VISIBLE);
            viewHolder.binding.productSubscribedText02.setVisibility(View.VISIBLE);
            viewHolder.binding.productSubscribedStatusText.setVisibility(View.VISIBLE);

            Purchase googlePurchase = playerPackage.getPack().getGooglePurchase();
            if(googlePurchase != null) {
                // The status text is worked out from the billing Purchase itself.
                viewHolder.binding.productSubscribedStatusText.setText(BillingUtilities.getSubscriptionStatusText(mActivity.getResources(), googlePurchase));
            } else {
                viewHolder.binding.productSubscribedStatusText.setVisibility(View.GONE);
            }

            switch(aPackage.getNumMonths()) {
                case MONTH_SUBSCRIPTION_NUM:
                    viewHolder.binding.productSubscribedImage.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.pic_monthly_subscription_50x50));
                    break;
                case ANNUAL_SUBSCRIPTION_NUM:
                    viewHolder.binding.productSubscribedImage.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.pic_annual_subscription_50x50));
                    break;
            }

            String renewalDate = mActivity.getResources().getString(R.string.RenewalDate) + " " + DateTimeUtils.getFormattedDate(mActivity, playerPackage.getExpires());
            viewHolder.binding.productSubscribedRenewalText.setText(renewalDate);

            viewHolder.binding.productSubscribedHeading.setText(aPackage.getDescription());

            viewHolder.binding.productSubscribedText.setText(mActivity.getResources().getString(R.string.ToCancelVisitGooglePlayStore));
            SpannableString underlinedString = FormattingUtils.getUnderlinedString(mActivity.getResources().getString(R.string.GivesYouAllPremiumFeatures));

            viewHolder.binding.productSubscribedFeaturesText.setText(underlinedString);
        }

        // Remove bottom line separator for last list item.
        if(position == mPlayerPackages.size() - 1) {
            viewHolder.binding.productSubscribedBottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the SkuDetails held by the billing lifecycle under the package's lowercased product
     * key and launches the billing flow on the activity. A missing billing client and an unknown
     * key both end with the same error toast and no flow.
     */
    private void launchPurchaseFlow(PlayerPackage playerPackage) {

        Package aPackage = playerPackage.getPack();

        // Launch the billing flow.
        BillingClientLifecycle mBillingClientLifecycle = BillingClientLifecycle.getInstance(ApplicationManager.getInstance());

        if(mBillingClientLifecycle == null) {

            UserInterfaceUtils.showToast(mActivity.getString(R.string.InAppPurchaseError));
            return;
        }

        // getGoogleProduct() must be non-null here; the key is lowercased before lookup.
        SkuDetails skuDetails = mBillingClientLifecycle.getSkuDetailsByKey(aPackage.getGoogleProduct().toLowerCase());

        if(skuDetails == null) {

            UserInterfaceUtils.showToast(mActivity.getString(R.string.InAppPurchaseError));
            return;
        }

        // Only the SkuDetails are set on the flow parameters.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();

        mBillingClientLifecycle.launchBillingFlow(mActivity, billingFlowParams);
    }

    /**
     * A null id opens the general subscriptions screen; otherwise the URL carries the id and this
     * app's package name so the store can open that one subscription.
     */
    private void manageSubscriptionInPlayStore(String subscriptionId) {

        String url;
        if(subscriptionId == null) {

            // No specific subscription, so open the general subscriptions screen.
            url = "https://play.google.com/store/account/subscriptions";
        } else {

            // Create a deep link to the specific subscription.
            url = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", subscriptionId, ApplicationManager.getContext().getPackageName());
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        // Whatever app handles the VIEW intent for the URL, browser or store, opens it.
        mActivity.startActivity(intent);
    }

    /**
     * An inner, non-static class so its click handlers can reach mActivity, mPlayerPackages and
     * the adapter's private methods.
     */
    class ViewHolderPackageSubscribed extends RecyclerView.ViewHolder {

        private final ProductSubscribedRowCardBinding binding;

        ViewHolderPackageSubscribed(ProductSubscribedRowCardBinding itemBinding) {

            super(itemBinding.getRoot());
            binding = itemBinding;

            // Listeners are set once per holder; the item is resolved at click time through the
            // adapter position, so a reused holder acts on the row it currently shows.
            itemBinding.productSubscribedFeaturesText.setOnClickListener(view -> featuresTextClick());
            itemBinding.productSubscribedText02.setOnClickListener(view -> manageSubscriptionTextClick());
        }

        /**
         * The static helpDialogActive flag stops repeated taps from stacking help dialogs.
         */
        void featuresTextClick() {

            if(!HelpDialog.helpDialogActive) {

                FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
                DialogFragment fragment = HelpDialog.newInstance("Status");
                fragment.show(ft, "Help");
            }
        }

        void manageSubscriptionTextClick() {

            int pos = getAdapterPosition();
            PlayerPackage playerPackage = mPlayerPackages.get(pos);
            Package pack = playerPackage.getPack();

            // A null SKU string sends the user to the general subscriptions screen rather than a
            // specific one.
            manageSubscriptionInPlayStore(pack.getGoogleProductSku().getSku());
        }
    }

    class ViewHolderPackageAvailable extends RecyclerView.ViewHolder {

        /**
         * Same pattern as the subscribed holder: the binding is kept for binding and clicks, and
         * listeners are set once here.
         */
        private final ProductAvailableRowCardBinding binding;        ViewHolderPackageAvailable(ProductAvailableRowCardBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

            itemBinding.productAvailableButton.setOnClickListener(view -> subscriptionClick());
            itemBinding.productAvailableFeaturesText.setOnClickListener(view -> featuresTextClick());
        }

        /**
         * Three cases: no valid premium and a network connection starts the purchase; no valid
         * premium and no network shows a no-network alert; a player who already has valid premium
         * is told to cancel first.
         */
        void subscriptionClick() {

                // Only pop up the in-app purchase dialog if the active player has no valid active subscription, and we have a network connection.
                if (!User.getAppPlayer().isValidPremiumUser() && ApiNetworkMonitor.isNetworkConnected(ApplicationManager.getContext())) {

                    int pos = getAdapterPosition();

                    PlayerPackage playerPackage = mPlayerPackages.get(pos);

                    launchPurchaseFlow(playerPackage);

                } else if (!User.getAppPlayer().isValidPremiumUser()) { // User has no active premium and no network connectivity.

                    // Strings come from the application context, but the dialog is still shown
                    // over mActivity.
                    Context context = ApplicationManager.getContext();

                    UserInterfaceUtils.displayAlertDialogOkayOnly(context.getResources().getString(R.string.NoNetwork),
                                                                  context.getResources().getString(R.string.Alert_NoNetworkConnectivityCannotProceed), mActivity);
                } else { // User already has an active subscription.

                    UserInterfaceUtils.displayAlertDialogOkayOnly(mActivity.getString(R.string.PurchaseWarning),
                                                                  mActivity.getString(R.string.Alert_PleaseCancelActiveSubscriptionBeforePurchasingNewOne), mActivity);
                }
        }

        /**
         * Identical to the subscribed holder's handler, guarded by the same static flag.
         */
        void featuresTextClick() {
            if(!HelpDialog.helpDialogActive) {

                FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
                DialogFragment fragment = HelpDialog.newInstance("Status");
                fragment.show(ft, "Help");
            }
        }
    }
}
