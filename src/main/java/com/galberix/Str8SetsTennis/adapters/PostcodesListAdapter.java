/*
 * Displays postcodes as sorted cards in a RecyclerView and lets the user remove one through a
 * popup menu on each card. ViewHolder.showMenu reads the row's postcode and hands the chosen menu
 * item to processMoreMenuItem, which deletes the entry from the list when the remove item was
 * picked. It then posts a PostcodeCardHasBeenRemovedEvent on the default EventBus. getPostcodes
 * returns that same list, so it reflects removals and additions.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.PostcodeRowCardBinding;
import com.galberix.Str8SetsTennis.events.PostcodeCardHasBeenRemovedEvent;
import com.galberix.Str8SetsTennis.model.reference.PostCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostcodesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, stored by reference rather than copied, so sorting and removals here change
     * the caller's list; it may be null, which getItemCount treats as empty.
     */
    private List<PostCode> mPostcodes;
    private final Context mContext;

    class ViewHolder extends RecyclerView.ViewHolder {
        private final PostcodeRowCardBinding binding;

        ViewHolder(PostcodeRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.postcodeCardDisclosureIcon.setOnClickListener(view -> showMenu());
            this.binding.postcodeCardDisclosureLayout.setOnClickListener(view -> showMenu());
        }

        void showMenu() {
            PopupMenu popup = new PopupMenu(mContext, binding.postcodeCardDisclosureIcon);
            popup.getMenuInflater().inflate(R.menu.club_remove_menu, popup.getMenu());
            // The position is captured when the menu opens, so the click handler removes the index
            // the card had at that moment and posts the postcode that sat there.
            final int theAdapterPosition = getAdapterPosition();
            final PostCode postcode = mPostcodes.get(theAdapterPosition);
            popup.setOnMenuItemClickListener(item -> {
                processMoreMenuItem(item, theAdapterPosition);
                EventBus.getDefault().post(new PostcodeCardHasBeenRemovedEvent(postcode));
                return true;
            });
            popup.show();
        }
    }

    public PostcodesListAdapter(List<PostCode> incomingPostcodes, Context context) {
        mContext = context;
        mPostcodes = incomingPostcodes;
        // Null or empty lists are left as they are; otherwise the list is sorted in place with
        // PostCode.ComparatorPostCode so rows appear in that order.
        if (mPostcodes != null && !mPostcodes.isEmpty()) {
            Collections.sort(mPostcodes, PostCode.ComparatorPostCode);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PostcodeRowCardBinding binding = PostcodeRowCardBinding.inflate(inflater, parent, false);
        return new PostcodesListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PostCode thisPostCode = mPostcodes.get(position);
        // Expects an array with at least two entries: index 0 fills the first description line and
        // index 1 the second.
        String[] twoLineDescription = thisPostCode.getTwoLineDescription();
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.postcodeCardPostcodeName.setText(thisPostCode.getPostcode());
        viewHolder.binding.postcodeCardLine1.setText(twoLineDescription[0]);
        viewHolder.binding.postcodeCardLine2.setText(twoLineDescription[1]);
    }

    @Override
    public int getItemCount() {
        if (mPostcodes == null) {
            return 0;
        } else {
            return mPostcodes.size();
        }
    }

    private void processMoreMenuItem(MenuItem menuItem, int index) {
        if (menuItem != null) {
            if (menuItem.getItemId() == R.id.clubMenuMoreRemove) {
                // Removing from the list before notifyItemRemoved keeps the RecyclerView's item
                // count in step with mPostcodes; later rows shift up by one.
                mPostcodes.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    public void addPostcode(PostCode postcode) {
        // Null postcodes are ignored and a null list is replaced with a new one; the entry is
        // appended and the whole list re-sorted, so it lands in comparator order rather than at
        // the end.
        if (postcode == null) return;
        if (mPostcodes == null) {
            mPostcodes = new ArrayList<>();
        }
        mPostcodes.add(postcode);
        Collections.sort(mPostcodes, PostCode.ComparatorPostCode);
    }

    public List<PostCode> getPostcodes() {
        return mPostcodes;
    }
}
