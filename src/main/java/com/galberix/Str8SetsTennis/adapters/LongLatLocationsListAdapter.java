/*
 * Shows saved long/lat locations as cards, sorted by MatchaPrefLongLat.ComparatorLongLat, each
 * with a popup menu for removal. A tap on the card's icon or plate opens the menu. A click on any
 * menu item goes through processMoreMenuItem, which removes the entry only for the remove item,
 * and then posts a LongLatLocationCardRemovedEvent with that location on the default EventBus. The
 * list is shared with the caller and sorted in place, both in the constructor and in
 * addLongLatLocation, and getLongLatLocations returns that same list.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.LocationRowCardBinding;
import com.galberix.Str8SetsTennis.events.LongLatLocationCardRemovedEvent;
import com.galberix.Str8SetsTennis.model.MatchaPrefLongLat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LongLatLocationsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {

        private final LocationRowCardBinding binding;

        ViewHolder(LocationRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Handle a click from the more icon and plate.
            binding.locationCardDisclosureIcon.setOnClickListener(view -> showMenu());
            binding.locationCardDisclosureLayout.setOnClickListener(view -> showMenu());

        }

        void showMenu() {
            PopupMenu menu = new PopupMenu(mContext, binding.locationCardDisclosureIcon);
            menu.getMenuInflater().inflate(R.menu.club_remove_menu, menu.getMenu());
            // The position and the location are captured when the menu opens, so the click handler
            // removes and reports the row that was shown at that moment.
            final int pos = getAdapterPosition();
            MatchaPrefLongLat longLatLocationRemoved = mLongLatLocations.get(pos);


            menu.setOnMenuItemClickListener(item -> {
                processMoreMenuItem(item, pos);

                // Advise listener of the location removed.
                EventBus.getDefault()
                        .post(new LongLatLocationCardRemovedEvent(longLatLocationRemoved));

                return true;
            });
            menu.show();
        }
    }


    private final Context mContext;
    private List<MatchaPrefLongLat> mLongLatLocations;

    public LongLatLocationsListAdapter(List<MatchaPrefLongLat> longLatLocations, Context context) {
        mContext = context;
        mLongLatLocations = longLatLocations;

        // Sorting is skipped for a null or empty list; a null list makes the adapter report no
        // rows until addLongLatLocation creates one.
        if (mLongLatLocations != null && !mLongLatLocations.isEmpty()) {
            Collections.sort(mLongLatLocations, MatchaPrefLongLat.ComparatorLongLat);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LocationRowCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        // The list is non-null here because getItemCount returns 0 when it is null, so no bind
        // happens.
        final MatchaPrefLongLat longLatLocation = mLongLatLocations.get(position);
        ((ViewHolder) viewHolder).binding.locationCardLocationName.setText(longLatLocation.getName());
    }

    @Override
    public int getItemCount() {

        if (mLongLatLocations == null) {
            return 0;
        }

        return mLongLatLocations.size();
    }


    private void processMoreMenuItem(MenuItem item, int position) {

        // Any item other than clubMenuMoreRemove leaves the list unchanged.
        if (item == null || item.getItemId() != R.id.clubMenuMoreRemove) {
            return;
        }

        // This location is now removed from the list
        mLongLatLocations.remove(position);
        // The same index that was just removed is reported, so the RecyclerView animates that row
        // away and shifts the rows below it up.
        notifyItemRemoved(position);

    }

    public void addLongLatLocation(MatchaPrefLongLat longLatLocation) {
        if (longLatLocation == null) {
            return;
        }

        if (mLongLatLocations == null) {
            mLongLatLocations = new ArrayList<>();
        }

        // The item is appended and the list is then re-sorted, so its final place depends on the
        // comparator and not on call order. No notify is sent, so the caller must refresh the
        // view.
        mLongLatLocations.add(longLatLocation);
        Collections.sort(mLongLatLocations, MatchaPrefLongLat.ComparatorLongLat);
    }

    public List<MatchaPrefLongLat> getLongLatLocations() {
        // Returns the adapter's own list, so removals made through the menu are visible to the
        // caller.
        return mLongLatLocations;
    }

}
