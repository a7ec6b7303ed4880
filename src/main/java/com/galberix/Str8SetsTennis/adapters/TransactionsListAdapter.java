/*
 * Shows payment transactions, one card each with a heading and icon by transaction kind, the
 * creation date, the formatted amount and an optional detail line. The list from the constructor
 * is used as given, while setTransactions sorts the new list in place with
 * Transaction.ComparatorTransactionByDate before keeping it. A null list or null entry makes
 * binding return without touching that row's views.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.TransactionRowCardBinding;
import com.galberix.Str8SetsTennis.model.Transaction;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TransactionsListAdapter extends RecyclerView.Adapter<TransactionsListAdapter.ViewHolderTransactions> {

    /**
     * Not final because setTransactions swaps it; null counts as empty.
     */
    private List<Transaction> mTransactions;
    private final Context mContext;

    public TransactionsListAdapter(Context context, List<Transaction> transactions) {
        mTransactions = transactions;
        mContext = context;
    }

    /**
     * Sorting changes the caller's own list as well. No notify call is made here, so the caller
     * must refresh the adapter after swapping lists.
     */
    public void setTransactions(List<Transaction> transactions) {
        mTransactions = transactions;

        if(mTransactions != null)
            Collections.sort(mTransactions, Transaction.ComparatorTransactionByDate);
    }

    @NonNull
    @Override
    public ViewHolderTransactions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        TransactionRowCardBinding binding = TransactionRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolderTransactions(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderTransactions holder, int position) {

        // Guards the case where getItemCount and the list disagree after a swap to null.
        if(mTransactions == null) {
            return;
        }

        Transaction transaction = mTransactions.get(position);

        if(transaction == null) {
            return;
        }

        // Kind codes map to heading and icon; any other code falls to the generic payment card. A
        // null kind throws NullPointerException, as any switch on a String does.
        switch(transaction.getKind()) {

            case "M":
                holder.binding.transactionCardHeading.setText(mContext.getText(R.string.ClubMembershipFeePayment));
                holder.binding.transactionCardIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_clubs_line_green));
                break;
            case "S":
                holder.binding.transactionCardHeading.setText(mContext.getText(R.string.ClubPackageSubscriptionPayment));
                holder.binding.transactionCardIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_trophy_line_green));
                break;
            case "C":
                holder.binding.transactionCardHeading.setText(mContext.getText(R.string.CourtBookingPayment));
                holder.binding.transactionCardIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_court_line_green));
                break;
            default:
                holder.binding.transactionCardHeading.setText(mContext.getText(R.string.Payment));
                holder.binding.transactionCardIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_receipt_line_green));
                break;
        }

        // Date.
        Date date = DateTimeUtils.getDateFromDateStamp(transaction.getCreated(), DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd"));
        // The creation stamp is parsed with the pattern yyyy-MM-dd and then shown with its day.
        String formattedDate = DateTimeUtils.getFormattedDateWithDay(mContext, date);
        holder.binding.transactionCardMainHeading.setText(formattedDate);

        // Amount
        BigDecimal amount = transaction.getAmount();
        String amountFormatted;

        // A null currency is passed on to the formatter as null; the true flag goes to both calls
        // alike.
        if(transaction.getCurrency() == null) {
            amountFormatted = FormattingUtils.getPriceFormatted(null, amount, true);
        } else {
            amountFormatted = FormattingUtils.getPriceFormatted(transaction.getCurrency(), amount, true);
        }

        holder.binding.transactionCardAmount.setText(amountFormatted);

        // Description
        String description = transaction.getFormattedDescription(mContext);

        // The whole detail layout is hidden for a null or empty description, so no blank strip is
        // left in the card.
        if(description != null && !description.isEmpty()) {

            holder.binding.transactionCardDetailLayout.setVisibility(View.VISIBLE);
            holder.binding.transactionCardDetail.setText(description);

        } else {
            holder.binding.transactionCardDetailLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {

        if(mTransactions == null) {
            return 0;
        } else {
            return mTransactions.size();
        }
    }

    /**
     * Static, so it holds only the binding and has no access to the adapter's list or context.
     */
    public static class ViewHolderTransactions extends RecyclerView.ViewHolder {

        private final TransactionRowCardBinding binding;

        ViewHolderTransactions(TransactionRowCardBinding itemBinding) {

            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
