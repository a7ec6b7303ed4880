/*
 * Drives a RecyclerView of clinic sessions in which a participant picks sessions to join, asks to
 * be waitlisted, or cancels a waitlist entry. Each row is drawn from the current clinic,
 * participant and session list. Chosen sessions build up in one selection list, which callers read
 * through getSelectedSessions and hear about through the change callback. Waitlist requests go
 * through a dialog whose callbacks update the session locally, while cancelling calls the event
 * API and then posts a clinic refresh event. mIndexToRefresh links these actions to refreshClinic,
 * so a refresh that follows one of them redraws only the affected row instead of the whole list.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.DialogDismissedCallback;
import com.galberix.Str8SetsTennis.callbacks.DialogOkResultCallback;
import com.galberix.Str8SetsTennis.databinding.ClinicJoinSessionRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.ClinicSessionWaitlistDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.events.RefreshClinicEvent;
import com.galberix.Str8SetsTennis.model.Event;
import com.galberix.Str8SetsTennis.model.EventJoin;
import com.galberix.Str8SetsTennis.model.EventParticipant;
import com.galberix.Str8SetsTennis.model.EventSession;
import com.galberix.Str8SetsTennis.network.api.EventApi;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ClinicJoinSessionsListAdapter extends RecyclerView.Adapter<ClinicJoinSessionsListAdapter.ViewHolderJoinSessions> {

    /**
     * Used for resources, progress dialogs and toasts, and cast to an AppCompatActivity when the
     * waitlist dialog is shown.
     */
    private final Context mContext;

    /**
     * Join details, only handed on to the waitlist dialog.
     */
    private final EventJoin mJoin;
    /**
     * Replaced together with mSessions by refreshClinic; getItemCount needs mSessions to be
     * non-null.
     */
    private Event mClinic;
    private List<EventSession> mSessions;

    /**
     * Sessions chosen by the participant; kept across refreshClinic and compared by id, so a
     * selection still matches after the session objects are replaced.
     */
    private final List<EventSession> mSessionsSelected = new ArrayList<>();

    private final EventParticipant mParticipant;

    /**
     * Already formatted price text, shown unchanged on open rows when the clinic allows
     * single-session joining.
     */
    private final String mSessionPrice;

    /**
     * May be null, in which case selection changes are simply not reported.
     */
    private final Callable<Void> mSessionsSelectedChange;

    public ClinicJoinSessionsListAdapter(final Context context, final Event clinic, final EventParticipant participant, final EventJoin join, final List<EventSession> sessions, final String sessionPrice, final Callable<Void> onSessionsSelectedChange) {
        mContext = context;
        mJoin = join;
        mClinic = clinic;
        mSessions = sessions;
        mParticipant = participant;
        mSessionPrice = sessionPrice;
        mSessionsSelectedChange = onSessionsSelectedChange;
    }

    /**
     * Position of the single row touched by the last waitlist action, or null so the next refresh
     * redraws every row.
     */
    private Integer mIndexToRefresh;

    /**
     * Swaps in the new clinic and its sessions, then redraws either the recorded row or all rows.
     * The index is cleared afterwards, so the next refresh is full unless another waitlist action
     * sets it again.
     */
    public void refreshClinic(final Event clinic) {
        final ProgressDialog dialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(mContext);
        dialog.show();

        mClinic = clinic;
        mSessions = clinic.getSessionSet();

        if (mIndexToRefresh == null) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(mIndexToRefresh);
        }

        mIndexToRefresh = null;

        dialog.dismiss();
    }

    /**
     * Exceptions from the callback are logged and swallowed, so a failing listener cannot break
     * the click handling that called it.
     */
    private void notifySessionSelectionChange() {
        if (mSessionsSelectedChange != null) {
            try {
                mSessionsSelectedChange.call();
            } catch(Exception e) {
                Log.e("Str8Sets", "Exception in ClinicJoinSessionListAdapter.notifySessionSelectionChange", e);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolderJoinSessions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolderJoinSessions(ClinicJoinSessionRowCardBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemCount() {
        return mSessions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderJoinSessions holder, int position) {
        if (mSessions == null) {
            return;
        }

        final EventSession eventSession = mSessions.get(position);
        if (eventSession == null) {
            return;
        }

        final boolean isFutureSession = eventSession.isSessionInFuture();

        // Holders are recycled, so every view state and the stored waitlist id are reset before
        // this session's state is applied.
        holder.waitlistId = null;
        holder.binding.clinicJoinSessionRowCardLayout.setVisibility(View.GONE);
        holder.binding.clinicJoinSessionRowCardCancelled.setVisibility(View.GONE);
        holder.binding.clinicJoinSessionRowCardWaitlistedLayout.setVisibility(View.GONE);
        holder.binding.clinicJoinSessionRowCard.setClickable(true);
        holder.binding.clinicJoinSessionRowCard.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.cardColour));
        holder.binding.clinicJoinSessionRowCard.setStrokeColor(ContextCompat.getColor(mContext, R.color.colourCardUnselectedStroke));

        if (isSessionSelected(eventSession)) {
            holder.binding.clinicJoinSessionRowCard.setStrokeColor(ContextCompat.getColor(mContext, R.color.colourCardSelectedStroke));
        }

        // A cancelled session shows only its red cancelled layout and stops here, with none of the
        // join, cost or waitlist details.
        if (eventSession.isCancelled()) {

            holder.binding.clinicJoinSessionRowCardCancelled.setVisibility(View.VISIBLE);
            holder.binding.clinicJoinSessionRowCardCancelledName.setText(eventSession.getSessionName(mContext));
            holder.binding.clinicJoinSessionRowCardCancelledDate.setText(eventSession.getSessionDateText(mContext));
            holder.binding.clinicJoinSessionRowCard.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.backingBlockLightRed));
            holder.binding.clinicJoinSessionRowCard.setStrokeColor(ContextCompat.getColor(mContext, R.color.backingBlockLightRed));
            return;
        }

        // The third argument is true here but false in selectAllSessions and hasBeenClicked; these
        // three results only shape how this row is drawn.
        final boolean canJoin = eventSession.canParticipantJoin(mClinic, mParticipant, true);
        final boolean canWaitlist = eventSession.canParticipantWaitlist(mClinic, mParticipant);
        // The Joined label below is added when this value is false, that is, when
        // isParticipantNotJoinedSession returns false.
        final boolean hasJoined = eventSession.isParticipantNotJoinedSession(mParticipant);

        holder.binding.clinicJoinSessionRowCardCost.setVisibility(View.GONE);
        holder.binding.clinicJoinSessionRowCardCost.setText("");

        // Builds the title line. A joinable or waitlistable session gets its name, " | " and the
        // places-left text. A past session gets past-session info instead. A future session the
        // participant is in, but cannot join or waitlist, gets " | " and the Joined string. Any
        // other session shows its name only.
        String sessionSpotsLine = eventSession.getSessionName(mContext);
        if (canJoin || canWaitlist) {
            sessionSpotsLine += " | " + eventSession.getPlacesLeftText(mContext, mClinic);

            if (mClinic.isCanJoinSingleSession()) {
                holder.binding.clinicJoinSessionRowCardCost.setVisibility(View.VISIBLE);
                holder.binding.clinicJoinSessionRowCardCost.setText(mSessionPrice);
            }

        } else if (!isFutureSession) {
            sessionSpotsLine += " | " + eventSession.getPastSessionInfoText(mContext);
        } else if(!hasJoined){
            sessionSpotsLine += " | " + mContext.getString(R.string.Joined);
        }

        holder.binding.clinicJoinSessionRowCardLayout.setVisibility(View.VISIBLE);
        holder.binding.clinicJoinSessionRowCardName.setText(sessionSpotsLine);
        holder.binding.clinicJoinSessionRowCardDate.setText(eventSession.getSessionDateText(mContext));
        holder.binding.clinicJoinSessionRowCardCourts.setText(eventSession.getCourtsText());

        if (!eventSession.getCoachSet().isEmpty()) {
            holder.binding.clinicJoinSessionRowCardCoaches.setText(eventSession.getCoachesText(mContext));
            holder.binding.clinicJoinSessionRowCardCoaches.setVisibility(View.VISIBLE);
        } else {
            holder.binding.clinicJoinSessionRowCardCoaches.setVisibility(View.GONE);
        }

        holder.binding.clinicJoinSessionRowCardWaitlist.setVisibility(canWaitlist ? View.VISIBLE : View.GONE);

        // The waitlisted badge is only looked for when the waitlist button is hidden. A non-null
        // id shows the badge and lets cancelWaitlist act.
        if (!canWaitlist) {
            //
            // Check we are on the waitlist for this class
            //
            holder.waitlistId = eventSession.isParticipantWaitlistedForSession(mParticipant);
            final GradientDrawable drawable = (GradientDrawable) holder.binding.clinicJoinSessionRowCardWaitlistedBadge.getRoot().getBackground();
            drawable.setColor(ContextCompat.getColor(mContext, R.color.str8GreenLight));
            holder.binding.clinicJoinSessionRowCardWaitlistedBadge.getRoot().setText(R.string.Waitlisted);

            if (holder.waitlistId != null) {
                holder.binding.clinicJoinSessionRowCardWaitlistedLayout.setVisibility(View.VISIBLE);
            }
        }

        // Greyed and made unclickable when the participant cannot join, the session is full, the
        // waitlist applies, or they are already waitlisted, so only open rows take taps that
        // change the selection.
        if (!canJoin || eventSession.isSessionFull(mClinic) || canWaitlist || holder.waitlistId != null) {

            holder.binding.clinicJoinSessionRowCard.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.backingBlockLightGrey));
            holder.binding.clinicJoinSessionRowCard.setStrokeColor(ContextCompat.getColor(mContext, R.color.backingBlockLightGrey));
            holder.binding.clinicJoinSessionRowCard.setClickable(false);
        }
    }

    /**
     * Returns the live selection list, not a copy, so later clicks show through to the caller.
     */
    public List<EventSession> getSelectedSessions() {
        return mSessionsSelected;
    }

    /**
     * Replaces the selection with every session that passes canParticipantJoin with the flag
     * false. For example, five sessions of which three pass leave three selected. It does not
     * notify the adapter or the callback itself.
     */
    public void selectAllSessions() {
        mSessionsSelected.clear();
        for (final EventSession session : mSessions) {
            if (session.canParticipantJoin(mClinic, mParticipant, false)) {
                mSessionsSelected.add(session);
            }
        }
    }

    /**
     * Matches by id rather than by object identity, so selections made before refreshClinic
     * replaced the sessions still count.
     */
    private boolean isSessionSelected(final EventSession session) {
        for (final EventSession selected : mSessionsSelected) {
            if (Objects.equals(selected.getId(), session.getId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Runs the cancel request on an IO thread and handles the result on the main thread, where the
     * dialog, adapter and toasts may be touched.
     */
    private void cancelTheWaitlist(final Integer itemPosition, final Long waitlistId) {
        final ProgressDialog dialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(mContext);
        dialog.show();

        EventApi.getAPI().cancelEventWaitlist(waitlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<Void>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        //Nothing to do here
                    }

                    @Override
                    public void onSuccess(@NonNull Response<Void> response) {
                        dialog.dismiss();
                        // A response outside the 2xx range counts as a failure and leaves the
                        // local session unchanged.
                        if (!response.isSuccessful()) {
                            UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicWaitlistCancelFailure));
                            return;
                        }

                        // Recorded so that a later refreshClinic call redraws only this row.
                        mIndexToRefresh = itemPosition;
                        final EventSession session = mSessions.get(itemPosition);

                        // The entry is removed locally so the row can be redrawn at once without
                        // the waitlisted badge.
                        session.removeWaitlist(waitlistId);

                        notifyItemChanged(itemPosition);

                        // Tells event bus subscribers to refresh this clinic, passing false as the
                        // event's second value.
                        EventBus.getDefault().post(new RefreshClinicEvent(mClinic, false));

                        UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicWaitlistCancelSuccess));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dialog.dismiss();

                        UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicWaitlistCancelFailure));
                    }
                });
    }

    public class ViewHolderJoinSessions extends RecyclerView.ViewHolder {

        final private ClinicJoinSessionRowCardBinding binding;

        /**
         * Set on each bind to the participant's waitlist id for this session, or null;
         * cancelWaitlist depends on it.
         */
        private Long waitlistId;

        ViewHolderJoinSessions(final ClinicJoinSessionRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners are set once and look up the session by adapter position at click time,
            // because the holder is reused for different rows.
            this.binding.clinicJoinSessionRowCardWaitlist.setOnClickListener(view -> waitlistClicked());
            this.binding.clinicJoinSessionRowCard.setOnClickListener(view -> sessionClicked());
            this.binding.clinicJoinSessionRowCardCancelWaitlist.setOnClickListener(view -> cancelWaitlist());
        }

        private void sessionClicked() {
            hasBeenClicked();
        }

        /**
         * Remembers this row in mIndexToRefresh for the dialog's callbacks. Dismissing clears it,
         * while OK adds the participant to the session's waitlist locally and redraws the row if
         * the index is still set.
         */
        private void waitlistClicked() {
            final int itemPosition = getAdapterPosition();
            final EventSession session = mSessions.get(itemPosition);

            mIndexToRefresh = itemPosition;

            final DialogDismissedCallback dismissedCallback = () -> mIndexToRefresh = null;
            final DialogOkResultCallback okCallback = () -> {
                session.addWaitlist(mParticipant);

                if (mIndexToRefresh != null) {
                    notifyItemChanged(mIndexToRefresh);
                }
            };

            final FragmentManager mgr = ((AppCompatActivity) mContext).getSupportFragmentManager();
            final ClinicSessionWaitlistDialog dialog = ClinicSessionWaitlistDialog.newInstance(mContext, mClinic, session, mParticipant, mJoin, dismissedCallback, okCallback);
            dialog.show(mgr, "ClinicSessionWaitlistDialog");
        }

        private void cancelWaitlist() {
            // A null id means this row was not waitlisted when last bound, so there is nothing to
            // cancel.
            if (waitlistId == null) {
                return;
            }

            final int itemPosition = getAdapterPosition();
            cancelTheWaitlist(itemPosition, waitlistId);
        }

        /**
         * With single-session joining, a tap toggles this session: a selected one is removed, a
         * joinable one is added and any other is ignored. Otherwise any tap selects every joinable
         * session at once. All rows are then redrawn so the selected strokes follow.
         */
        private void hasBeenClicked() {
            //
            // Add or remove the session from selection
            //
            if (mClinic.isCanJoinSingleSession()) {
                final int itemPosition = getAdapterPosition();
                final EventSession session = mSessions.get(itemPosition);

                if (isSessionSelected(session)) {
                    mSessionsSelected.remove(session);
                    notifySessionSelectionChange();
                } else if (session.canParticipantJoin(mClinic, mParticipant, false)) {
                    mSessionsSelected.add(session);
                    notifySessionSelectionChange();
                }
            } else {
                selectAllSessions();
                notifySessionSelectionChange();
            }
            notifyDataSetChanged();
        }
    }
}
