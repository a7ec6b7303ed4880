/*
 * Shows court booking instances as cards in a RecyclerView. Each card gets the booking's date,
 * time range, club, court and sport, an icon chosen by booking type, and recurrence and edit
 * controls set per booking. Tapping a card posts a sticky event with the booking and its club and
 * opens the detail screen. Tapping the edit control opens the edit screen the same way, unless the
 * booking type is "M" or "L", where an alert dialog is shown instead. View holders read the
 * adapter's list by position at click time and keep the club set during their last bind.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.CourtBookingDetailActivity;
import com.galberix.Str8SetsTennis.activities.CourtBookingEditActivity;
import com.galberix.Str8SetsTennis.databinding.CourtBookingRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.events.PassCourtBookingInstanceDetailsEvent;
import com.galberix.Str8SetsTennis.events.PassToEditCourtBookingEvent;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.CourtBookingInstance;
import com.galberix.Str8SetsTennis.model.CourtBookingSeries;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class CourtBookingsListAdapter extends RecyclerView.Adapter<CourtBookingsListAdapter.ViewHolderCourtBooking> {
    /**
     * Held by reference and may be null; the view holders read it again on every click, so it must
     * still match what is on screen.
     */
    private List<CourtBookingInstance> mCourtBookings;
    private final Context mContext;
    private final boolean mRemoveCardMargin;

    /**
     * The list is stored before the context is assigned, which is harmless because
     * setCourtBookings only keeps the reference.
     */
    public CourtBookingsListAdapter(Context context, List<CourtBookingInstance> courtBookingInstances, boolean justRemote, boolean removeCardMargin) {
        setCourtBookings(courtBookingInstances);
        mRemoveCardMargin = removeCardMargin;

        mContext = context;
    }

    public void setCourtBookings(List<CourtBookingInstance> courtBookings) {
        mCourtBookings = courtBookings;
    }

    @Override
    public ViewHolderCourtBooking onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderCourtBooking(CourtBookingRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return mCourtBookings == null ? 0 : mCourtBookings.size();
    }

    @Override
    public void onBindViewHolder(ViewHolderCourtBooking holder, int position) {
        CourtBookingInstance courtBookingInstance;
        // A null entry at the position skips binding entirely, so a recycled card keeps the text
        // and icons of whatever booking it showed before.
        if ((mCourtBookings != null) && ((courtBookingInstance = mCourtBookings.get(position)) != null)) {
            String startTime = courtBookingInstance.getStart();
            String endTime = courtBookingInstance.getEnd();

            // Both stamps are parsed to Dates, then wrapped in Calendars below because the time
            // formatter takes a Calendar.
            Date startDate = DateTimeUtils.getDateFromDateStamp(startTime, null);
            Date endDate = DateTimeUtils.getDateFromDateStamp(endTime, null);

            String startsAtString = DateTimeUtils.getFormattedDateWithDay(mContext, startDate);
            Calendar startTimeCal = Calendar.getInstance();
            startTimeCal.setTime(startDate);
            Calendar endTimeCal = Calendar.getInstance();
            endTimeCal.setTime(endDate);

            // Joins the two formatted times with " - " into one range string, such as a start and
            // end time separated by a dash.
            String startStopTimeString = DateTimeUtils.getFormattedTime(startTimeCal) + " - " + DateTimeUtils.getFormattedTime(endTimeCal);
            // Stored on the holder because the click handlers pass this club along in their
            // events; it is only as current as the last bind.
            holder.mClub = courtBookingInstance.getClub();
            holder.binding.courtBookingRowCardHeading.setTextColor(ContextCompat.getColor(mContext, R.color.str8Green));
            holder.binding.courtBookingRowCardDateHeading.setText(startsAtString);
            holder.binding.courtBookingRowCardTime.setText(startStopTimeString);

            // A booking without a club shows an empty club name rather than failing.
            String clubName = holder.mClub == null ? "" : holder.mClub.getName();
            holder.binding.courtBookingRowCardClubName.setText(clubName);

            String courtName=courtBookingInstance.getCourtName();
            try {
                // For a court named "Court 3" whose sport is described as "Tennis", this yields
                // "Court 3 (Tennis)"; any null link in the chain leaves the bare court name.
                courtName+= " (" + courtBookingInstance.getBookingSeries().getSport().getDescription() + ")";
            } catch (NullPointerException ignored) {
                // booking series or sport not available; show the court name alone
            } finally {
                // Runs whether or not the sport lookup failed, so the court text is always
                // refreshed.
                holder.binding.courtBookingRowCardCourtName.setText(courtName);
            }

            CourtBookingSeries bookingSeries = courtBookingInstance.getBookingSeries();
            String bookingType = bookingSeries == null ? null : bookingSeries.getBookingType();
            // Objects.equals lets a null type, from a missing series, fall through to the default
            // green court icon.
            if (Objects.equals(bookingType, "M")) {
                holder.binding.courtBookingRowCardIcon.setImageDrawable(ContextCompat.getDrawable(ApplicationManager.getContext(), R.drawable.ic_matcha));
            } else if (Objects.equals(bookingType, "L")) {
                holder.binding.courtBookingRowCardIcon.setImageDrawable(ContextCompat.getDrawable(ApplicationManager.getContext(), R.drawable.ic_clinics));

            } else {
                holder.binding.courtBookingRowCardIcon.setImageDrawable(ContextCompat.getDrawable(ApplicationManager.getContext(), R.drawable.ic_court_green));

            }

            // Both branches set the recurrence icon and the heading, since a recycled card may
            // still show the previous booking's state.
            if (courtBookingInstance.isRecurringBooking()) {
                holder.binding.courtBookingRowCardRecurrenceIcon.setVisibility(View.VISIBLE);
                holder.binding.courtBookingRowCardHeading.setText(mContext.getText(R.string.CourtBookingRecurring));
            } else {
                holder.binding.courtBookingRowCardRecurrenceIcon.setVisibility(View.GONE);
                holder.binding.courtBookingRowCardHeading.setText(mContext.getText(R.string.CourtBooking));
            }

            // The edit control is set in both branches for the same recycling reason.
            if (courtBookingInstance.canEdit()) {
                holder.binding.courtBookingRowCardEdit.setVisibility(View.VISIBLE);

            } else {
                holder.binding.courtBookingRowCardEdit.setVisibility(View.GONE);

            }



        }
    }

    /**
     * Non-static, so it reads the adapter's list, context and margin flag directly.
     */
    public class ViewHolderCourtBooking extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CourtBookingRowCardBinding binding;
        private Club mClub;

        ViewHolderCourtBooking(CourtBookingRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);

            // The margin change is applied once when the holder is created, since holders are
            // reused across bindings.
            if (mRemoveCardMargin) {
                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) binding.courtBookingRowCardLayout.getLayoutParams();
                params.setMarginEnd(0);
                params.setMarginStart(0);
                binding.courtBookingRowCardLayout.requestLayout();
            }
            binding.courtBookingRowCardEdit.setOnClickListener(v -> editCourtBookingPressed());

        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(mContext, CourtBookingDetailActivity.class);
            // The booking is looked up by the holder's current adapter position when tapped, not
            // by the one it was bound with.
            CourtBookingInstance courtBookingInstance = mCourtBookings.get(getAdapterPosition());
            // Posted sticky before the activity starts so the detail screen can pick it up once it
            // subscribes.
            EventBus.getDefault().postSticky(new PassCourtBookingInstanceDetailsEvent(courtBookingInstance, mClub));
            mContext.startActivity(intent);
        }


        private void editCourtBookingPressed() {
            int position = getAdapterPosition();
            CourtBookingInstance courtBookingInstance;

            CourtBookingSeries courtBookingSeries = mCourtBookings.get(position).getBookingSeries();
            // A booking without a series does nothing when its edit control is tapped.
            if (courtBookingSeries == null) {

            } else {
                courtBookingInstance = mCourtBookings.get(position);
                if (Objects.equals(courtBookingSeries.getBookingType(), "M")) {
                        // Requires the adapter's context to be a FragmentActivity; the cast fails
                        // otherwise.
                        FragmentActivity currentActivity = ((FragmentActivity) mContext);

                        CustomAlertDialogFragment dialog = CustomAlertDialogFragment.newInstance(mContext.getResources().getString(R.string.CourtBookingEdit), mContext.getResources().getString(R.string.Alert_CourtBookingMatchaNoEdit), false, currentActivity, null);

                        dialog.show(currentActivity.getSupportFragmentManager(), "ALERT");
                        // Forces the dialog's fragment transaction to run now instead of being
                        // queued.
                        currentActivity.getSupportFragmentManager().executePendingTransactions();

                } else if (Objects.equals(courtBookingSeries.getBookingType(), "L")) {
                    FragmentActivity currentActivity = ((FragmentActivity) mContext);

                    CustomAlertDialogFragment dialog = CustomAlertDialogFragment.newInstance(mContext.getResources().getString(R.string.CourtBookingEdit), mContext.getResources().getString(R.string.Alert_CourtBookingClinicNoEdit), false, currentActivity, null);

                    dialog.show(currentActivity.getSupportFragmentManager(), "ALERT");
                    currentActivity.getSupportFragmentManager().executePendingTransactions();


                } else {


                    Intent intent = new Intent(mContext, CourtBookingEditActivity.class);
                    // The edit screen receives the club and booking through this sticky event,
                    // posted before it is launched.
                    EventBus.getDefault().postSticky(new PassToEditCourtBookingEvent(mClub, courtBookingInstance));
                    mContext.startActivity(intent);


                }

            }
        }
    }
}
