/*
 * Shows recurring payments (Subscription objects) as cards with the next charge date, the
 * formatted amount, a recipient and a purpose, and lets each card cancel its payment. A card's
 * popup menu goes through processMenu to cancelRecurringPayment, which asks for confirmation in a
 * CustomAlertDialogFragment before calling ChargeApi. On success the subscription is removed from
 * the shared list and the adapter notified. On error only a toast is shown and the row stays.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.databinding.RecurringPaymentRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.Subscription;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.ChargeApi;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class RecurringPaymentsListAdapter extends RecyclerView.Adapter<RecurringPaymentsListAdapter.ViewHolderRecurringPayment> {
    /**
     * Rows come straight from this list; a successful cancellation removes its entry, so the
     * caller's list shrinks too.
     */
    private final List<Subscription> mSubscriptions;
    /**
     * The context supplies strings, drawables and the popup, while the activity supplies the
     * fragment manager for the confirmation dialog and the toast texts.
     */
    private final FragmentActivity mActivity;
    private final Context mContext;

    public RecurringPaymentsListAdapter(Context context, FragmentActivity activity, List<Subscription> subscriptions) {
        mSubscriptions = subscriptions;
        mActivity = activity;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolderRecurringPayment onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecurringPaymentRowCardBinding binding = RecurringPaymentRowCardBinding.inflate(inflater, parent, false);
        return new ViewHolderRecurringPayment(binding);
    }

    public class ViewHolderRecurringPayment extends RecyclerView.ViewHolder {
        private final RecurringPaymentRowCardBinding binding;

        ViewHolderRecurringPayment(RecurringPaymentRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.recurringPaymentCardDisclosureLayout.setOnClickListener(view -> disclosureMenuClick());
            this.binding.recurringPaymentCardIcon.setOnClickListener(view -> disclosureMenuClick());
        }

        void disclosureMenuClick() {
            // The position is read when the menu opens and passed through processMenu to
            // cancelRecurringPayment, which uses it both to look up the subscription and later to
            // remove the row.
            final int theAdapterPosition = getAdapterPosition();
            PopupMenu popup = new PopupMenu(mContext, binding.recurringPaymentCardDisclosureLayout);
            popup.getMenuInflater().inflate(R.menu.recurring_payment_card_more_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> processMenu(item, theAdapterPosition));
            popup.show();
        }
    }

    @Override
    public int getItemCount() {
        if (mSubscriptions == null) {
            return 0;
        } else {
            return mSubscriptions.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderRecurringPayment holder, int position) {
        if (mSubscriptions != null) {
            Subscription subscription = mSubscriptions.get(position);
            if (subscription != null) {
                // nextCharge is parsed with the pattern yyyy-MM-dd and then reformatted by
                // DateTimeUtils with the day included for display.
                Date nextPaymentDate = DateTimeUtils.getDateFromDateStamp(subscription.getNextCharge(),
                    DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd"));
                String outputDate = DateTimeUtils.getFormattedDateWithDay(mContext, nextPaymentDate);
                holder.binding.recurringPaymentCardNextChargeDate.setText(outputDate);
                BigDecimal amount = subscription.getAmount();
                String sAmount;
                // Both branches hand the currency to getPriceFormatted; a null currency is simply
                // passed on as null.
                if (subscription.getCurrency() == null) {
                    sAmount = FormattingUtils.getPriceFormatted(null, amount, true);
                } else {
                    sAmount = FormattingUtils.getPriceFormatted(subscription.getCurrency(), amount, true);
                }
                holder.binding.recurringPaymentCardNextChargeAmount.setText(sAmount);
                // Icon and headings are reset to the unknown defaults on every bind, because
                // holders are recycled and would otherwise keep the previous row's club name or
                // icon; purposes other than M or S keep these defaults.
                holder.binding.recurringPaymentCardIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_recurring_payment_line));
                holder.binding.recurringPaymentCardMainHeading.setText(mContext.getString(R.string.UnknownRecipient));
                holder.binding.recurringPaymentCardHeading.setText(mContext.getString(R.string.UnknownPaymentPurpose));
                // Purpose M marks a club membership fee and S a club package subscription, matched
                // without regard to case; in both, the club name replaces the unknown recipient
                // only if ClubManager finds the club id.
                if (subscription.getPurpose().equalsIgnoreCase("M")) {
                    long clubId = subscription.getClub();
                    Club club = ClubManager.getInstance().getClubById(clubId, false);
                    if (club != null) holder.binding.recurringPaymentCardMainHeading.setText(club.getName());
                    holder.binding.recurringPaymentCardHeading.setText(mContext.getString(R.string.ClubMembershipFee));
                    holder.binding.recurringPaymentCardIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_clubs_line_green));
                } else if (subscription.getPurpose().equalsIgnoreCase("S")) {
                    long clubId = subscription.getClub();
                    Club club = ClubManager.getInstance().getClubById(clubId, false);
                    if (club != null) holder.binding.recurringPaymentCardMainHeading.setText(club.getName());
                    holder.binding.recurringPaymentCardHeading.setText(mContext.getString(R.string.ClubPackageSubscription));
                    holder.binding.recurringPaymentCardIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_trophy_green_border_30x30));
                }
            }
        }
    }

    private boolean processMenu(MenuItem item, int index) {
        // Returning true tells PopupMenu the click was handled; only the cancel item does so,
        // while a null item or any other id returns false.
        if (item == null) return false;
        if (item.getItemId() == R.id.recurringPaymentCardMenuCancelRecurringPayment) {
            cancelRecurringPayment(index);
            return true;
        }
        return false;
    }

    private void cancelRecurringPayment(final int index) {
        Subscription subscription = mSubscriptions.get(index);
        if (subscription == null) return;
        // The progress indicator is created up front but only shown once the user confirms, and it
        // is dismissed on both success and error.
        ProgressDialog progress = CustomActivityIndicatorDialog.getCustomActivityIndicator(mContext);
        final String alertTitle = mContext.getString(R.string.PleaseConfirm);
        final String alertMessage = mContext.getString(R.string.RecurringPaymentCancelConfirm);
        DialogResultCallback alertCallback = new DialogResultCallback() {
            @Override
            public void clickedYesOrOk() {
                progress.show();
                // The cancel request runs on the IO scheduler and its result is delivered on the
                // main thread, so dismissing the dialog, changing the list and notifying the
                // adapter all happen on the UI thread.
                ChargeApi.getAPI().cancelSubscription(subscription.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Subscription>() {
                    @Override public void onSubscribe(Disposable d) {}
                    @Override public void onSuccess(Subscription subscription) {
                        progress.dismiss();
                        // After a successful cancel the app player is refreshed through PlayerApi,
                        // then the row at the captured index is removed and notifyItemRemoved
                        // shifts later rows up.
                        PlayerApi.getAPI().refreshPlayer(User.getAppPlayer().getId());
                        mSubscriptions.remove(index);
                        notifyItemRemoved(index);
                        UserInterfaceUtils.showToast(mActivity.getString(R.string.RecurringPaymentCancelled));
                    }
                    @Override public void onError(Throwable throwable) {
                        progress.dismiss();
                        UserInterfaceUtils.showToast(mActivity.getString(R.string.RecurringPaymentErrorBeingCancelled));
                    }
                });
            }
            @Override public void clickedNo() {}
        };
        // When another custom alert is already on screen no confirmation is shown, so no cancel
        // request is sent for this click.
        if (!CustomAlertDialogFragment.customAlertDialogActive) {
            CustomAlertDialogFragment alert = CustomAlertDialogFragment.newInstance(
                alertTitle,
                alertMessage,
                true,
                mActivity,
                alertCallback);
            alert.show(mActivity.getSupportFragmentManager(), "ALERT");
            // executePendingTransactions runs the show transaction at once instead of on a later
            // pass of the main thread's queue.
            mActivity.getSupportFragmentManager().executePendingTransactions();
        }
    }
}
