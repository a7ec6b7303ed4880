/*
 * Shows the player's subscription status as two lists, current premium packages and packages they
 * can buy, bound to two RecyclerViews through SubscriptionsListAdapter. setupSubscriptionsLists
 * builds both lists from the loaded user, the reference package list and the billing client's
 * cached SKU details and purchases. It runs when the view is created, on a UserHasBeenLoadedEvent
 * and when the network reconnects. Purchases emitted by the billing client go to
 * registerPurchases, which posts each one to the server and, on success, reloads the user,
 * re-queries billing and acknowledges the purchase. The fragment registers with EventBus in
 * onCreateView and unregisters in onDestroy.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.SubscriptionsListAdapter;
import com.galberix.Str8SetsTennis.controls.FABSpeedDialController;
import com.galberix.Str8SetsTennis.databinding.StatusLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.HelpDialog;
import com.galberix.Str8SetsTennis.events.NetworkStatusHasChangedEvent;
import com.galberix.Str8SetsTennis.events.UserHasBeenLoadedEvent;
import com.galberix.Str8SetsTennis.local.manage.PackageManager;
import com.galberix.Str8SetsTennis.model.PlayerPackage;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.Package;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.PurchaseApi;
import com.galberix.Str8SetsTennis.thirdparty.controls.wrapLinearLayoutManager.LinearLayoutManager;
import com.galberix.Str8SetsTennis.utilities.BillingUtils.BillingClientLifecycle;
import com.galberix.Str8SetsTennis.utilities.BillingUtils.BillingUtilities;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatusFragment extends Fragment {

    /**
     * The current list shows mSubscribedPackages and the alternative list shows
     * mAvailablePackages.
     */
    private RecyclerView mAlternativeRecyclerView,
            mCurrentRecyclerView;

    /**
     * Both lists are final and are cleared and refilled in place by setupSubscriptionsLists, so
     * their contents always reflect the last rebuild.
     */
    private final List<PlayerPackage> mSubscribedPackages = new ArrayList<>();
    private final List<PlayerPackage> mAvailablePackages = new ArrayList<>();
    private Context mContext;
    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment holds no view references
     * between those two points.
     */
    private StatusLayoutBinding binding;
    private final EventBus eventBus = EventBus.getDefault();

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        mContext = getContext();
        setHasOptionsMenu(true);  // Adds items to the action bar
        // onCreateView can run again on the same instance while registration lasts until
        // onDestroy, and EventBus throws if an already registered subscriber registers again.
        if (!eventBus.isRegistered(this)) eventBus.register(this);
        binding = StatusLayoutBinding.inflate(inflater, container, false);
        final CoordinatorLayout cl = binding.getRoot();

        ((GradientDrawable)binding.myAccountCurrentSubscriptionHeading.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.str8Green));
        ((GradientDrawable)binding.myAccountAvailableProductsHeading.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.str8Green));

        mCurrentRecyclerView = binding.myAccountCurrentSubscriptionRecyclerView;
        final LinearLayoutManager mCurrentLayoutManager = new LinearLayoutManager(getActivity());
        mCurrentLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mCurrentRecyclerView.setLayoutManager(mCurrentLayoutManager);
        mCurrentRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mAlternativeRecyclerView = binding.myAccountAvailableProductsRecyclerView;
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mAlternativeRecyclerView.setLayoutManager(mLayoutManager);
        mAlternativeRecyclerView.setItemAnimator(new DefaultItemAnimator());

        FABSpeedDialController mFABSpeedDialController = new FABSpeedDialController(getContext(), binding.myAccountFAB);
        UserInterfaceUtils.setupFloatingActionButtonProfileView(getContext(), mFABSpeedDialController, "STATUS");

        // The billing client is a shared singleton, and adding it as an observer ties it to this
        // fragment's lifecycle.
        BillingClientLifecycle purchaseLifecycle = BillingClientLifecycle.getInstance(ApplicationManager.getInstance());
        getLifecycle().addObserver(purchaseLifecycle);

        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed, so a recreated view does not add a second one.
        purchaseLifecycle.purchaseUpdateEvent.observe(getViewLifecycleOwner(), purchasesList ->
        {
            if (purchasesList != null)
            {
                registerPurchases(purchasesList);
            }
        });

        // Uses whatever SKU details and purchases the billing client has cached at this moment,
        // and later events rebuild the lists with fresher data.
        setupSubscriptionsLists();
        return cl;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy()
    {
        eventBus.unregister(this);
        super.onDestroy();
    }

    private void setupSubscriptionsLists()
    {
        final BillingClientLifecycle billing = BillingClientLifecycle.getInstance(ApplicationManager.getInstance());
        // Either LiveData value can be null before billing data has loaded, so each use of
        // detailsMap below is null-checked.
        final Map<String, SkuDetails> detailsMap = billing.skusWithSkuDetails.getValue();
        final List<Purchase> purchasesList = billing.purchases.getValue();
        final List<Package> packagesList = PackageManager.getInstance().getPackages();
        mAvailablePackages.clear();
        mSubscribedPackages.clear();

        boolean hasClubPackage = false;

        if (User.getAppPlayer().getPlayerPackageSet() != null)
        {
            for (int i = 0; i < User.getAppPlayer().getPlayerPackageSet().size(); i++)
            {
                final PlayerPackage playerPackage = User.getAppPlayer().getPlayerPackageSet().get(i);

                // Only premium, valid packages count as current subscriptions.
                if (playerPackage.isPremiumAndValid())
                {
                    if (playerPackage.getPack() != null && !playerPackage.getPack().getGoogleProduct().isEmpty())
                    {
                        // The product id is lowercased to match the detailsMap keys, so
                        // "Premium_Monthly" is looked up as "premium_monthly".
                        final String playerPackageSku = playerPackage.getPack().getGoogleProduct().toLowerCase();

                        if (detailsMap != null && detailsMap.containsKey(playerPackageSku))
                        {
                            playerPackage.getPack().setGoogleProductSku(detailsMap.get(playerPackageSku));
                        }
                        // Attaches the purchase for this SKU, which getPurchaseForSku looks up in
                        // the cached purchases list.
                        playerPackage.getPack().setGooglePurchase(BillingUtilities.getPurchaseForSku(purchasesList, playerPackageSku));
                    }
                    // The contains check relies on PlayerPackage equality to keep duplicate
                    // entries out, and the club flag is set only for a package that is actually
                    // added.
                    if (!mSubscribedPackages.contains(playerPackage)) {
                        mSubscribedPackages.add(playerPackage);
                        if (playerPackage.isClubPremium()) {
                            hasClubPackage = true;
                        }
                    }
                }
            }
        }

        // The purchasable list is built only when the player has no valid paid subscription, so
        // otherwise it stays empty from the clear above.
        if (!User.getAppPlayer().hasValidPaidSubscriptionToProduct())
        {
            for (int i = 0; i < packagesList.size(); i++)
            {
                final Package p = packagesList.get(i);
                // Packages without a Google product id are never offered.
                if (!p.getGoogleProduct().isEmpty())
                {
                    final String packageSku = p.getGoogleProduct().toLowerCase();

                    if (detailsMap != null && detailsMap.containsKey(packageSku))
                    {
                        final SkuDetails detail = detailsMap.get(packageSku);
                        if (detail != null)
                        {
                            // The price label is the currency code, a space and the formatted
                            // price, for example "EUR" and "€3.99" give "EUR €3.99". A key present
                            // with a null value leaves the price unchanged.
                            p.setPrice(detail.getPriceCurrencyCode() + " " + detail.getPrice());
                        }
                    }
                    else
                    {
                        p.setPrice(getString(R.string.InAppPurchasePriceNotFound));
                    }

                    // This filters again by product name, so a package the player already pays for
                    // is not offered.
                    if (!User.getAppPlayer().hasValidPaidSubscriptionToProduct(p.getName()))
                    {
                        final PlayerPackage pp = new PlayerPackage();
                        pp.setPack(p);
                        mAvailablePackages.add(pp);
                    }
                }
            }
        }
        // Holding a club premium package hides every purchasable package.
        if (hasClubPackage) mAvailablePackages.clear();
        String mainHeading = mContext.getResources().getString(R.string.Str8SetsStandardUser);

        if(!mSubscribedPackages.isEmpty())
        {
            // Views are only updated while attached to an activity, because the adapter needs it.
            if (getActivity() != null)
            {
                mainHeading = getResources().getString(R.string.Str8SetsPremiumUser);
                binding.myAccountMainImage.setImageResource(R.drawable.ic_status_line_green); // This remains, even if users have a club subscription
                binding.myAccountCurrentSubscriptionLayout.setVisibility(View.VISIBLE);
                SubscriptionsListAdapter currentcrAdapter = new SubscriptionsListAdapter(mSubscribedPackages, 1, getActivity());
                mCurrentRecyclerView.setAdapter(currentcrAdapter);
                mCurrentRecyclerView.setItemAnimator(new DefaultItemAnimator());
                currentcrAdapter.notifyDataSetChanged();
            }
        }
        else
        {
            if (getActivity() != null)
            {
                binding.myAccountMainImage.setImageResource(R.drawable.ic_status_line_grey);
                binding.myAccountCurrentSubscriptionLayout.setVisibility(View.GONE);
            }
        }

        binding.myAccountMainHeading.setText(mainHeading);
        // The available adapter is rebuilt even when the list is empty, and the layout is then
        // hidden below.
        SubscriptionsListAdapter acmAdapter = new SubscriptionsListAdapter(mAvailablePackages, 2, getActivity());
        mAlternativeRecyclerView.setAdapter(acmAdapter);
        mAlternativeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        acmAdapter.notifyDataSetChanged();

        // These two lines set the final visibility of both sections whatever the activity checks
        // above did.
        binding.myAccountAvailableProductsLayout.setVisibility(mAvailablePackages.isEmpty() ? View.GONE : View.VISIBLE);
        binding.myAccountCurrentSubscriptionLayout.setVisibility(mSubscribedPackages.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs on the main thread because setupSubscriptionsLists touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserHasBeenLoadedEvent event)
    {
        if(event == null) return;
        setupSubscriptionsLists();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusHasChangedEvent event)
    {
        // Only a change to connected triggers a rebuild, and a disconnect leaves the lists as they
        // were.
        if (event.isNetworkConnected())
        {
            setupSubscriptionsLists();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_basic_help, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        if (item.getItemId() == R.id.menuHelp)
        {
            // The help dialog's static flag stops a second help dialog from stacking on an open
            // one.
            if (!HelpDialog.helpDialogActive)
            {
                final FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                HelpDialog.newInstance("Status").show(ft, "Help");
            }
        }
        // Returns true for every item, so any menu selection is treated as consumed here.
        return true;
    }

    /**
     * A null or empty list does nothing. A null purchase or one not yet PURCHASED shows a toast
     * and returns, so the remaining purchases in that list are not posted.
     */
    private void registerPurchases(List<Purchase> purchasesList)
    {
        if (purchasesList != null && !purchasesList.isEmpty())
        {
            // One progress dialog is shared by all purchases in the list and is shown before each
            // post.
            final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(requireActivity());
            BillingClientLifecycle billingClient = BillingClientLifecycle.getInstance(ApplicationManager.getInstance());

            for (Purchase purchase : purchasesList)
            {
                if (purchase == null)
                {
                    UserInterfaceUtils.showToast(getString(R.string.InAppPurchaseFinaliseError));
                    return;
                }
                else if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED)
                {
                    UserInterfaceUtils.showToast(getString(R.string.InAppPurchasePending));
                    return;
                }

                progressDialog.show();

                final PurchaseApi api = PurchaseApi.getAPI();
                // Only the first SKU of the purchase is sent, and the empty string is used when it
                // has none.
                final String sku = !purchase.getSkus().isEmpty() ? purchase.getSkus().get(0) : "";

                Single<String> s = api.postPurchase(purchase.getPackageName(), sku, purchase.getPurchaseToken());

                // The network call runs on the io scheduler and the callbacks on the main thread,
                // because they dismiss the dialog and show toasts.
                s.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                // Ignore
                            }

                            @Override
                            public void onSuccess(@NonNull String s) {
                                // After the server accepts the purchase, the user and the billing
                                // data are refreshed and only then is the purchase acknowledged
                                // with its token.
                                User.loadUser();
                                billingClient.querySkuDetails();
                                billingClient.queryPurchases();
                                progressDialog.dismiss();
                                billingClient.acknowledgePurchase(purchase.getPurchaseToken());
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // On a server error the purchase is not acknowledged and only an
                                // error toast is shown.
                                progressDialog.dismiss();
                                UserInterfaceUtils.showToast(getString(R.string.InAppPurchaseErrorAtServer));
                            }
                        });
            }
        }
    }
}
