/*
 * Adapter that lists a clinic's sessions as cards for one participant and lets them join a
 * waitlist, cancel a waitlist entry or withdraw from a session. onBindViewHolder picks the card
 * layout from the session's state: cancelled, past, waitlisted, or open. Row clicks go through the
 * view holder to a dialog or a confirmation alert, and then to EventApi calls that run on the io
 * scheduler and deliver results on the main thread. Successful changes update the local session or
 * participant, redraw rows and post a RefreshClinicEvent on the default EventBus. mContext must be
 * an AppCompatActivity, because the click paths cast it to get a fragment manager.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.DialogDismissedCallback;
import com.galberix.Str8SetsTennis.callbacks.DialogOkResultCallback;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.databinding.ClinicSessionRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.ClinicSessionWaitlistDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.events.RefreshClinicEvent;
import com.galberix.Str8SetsTennis.model.Event;
import com.galberix.Str8SetsTennis.model.EventParticipant;
import com.galberix.Str8SetsTennis.model.EventSession;
import com.galberix.Str8SetsTennis.network.api.EventApi;
import com.galberix.Str8SetsTennis.network.request.EventSessionWithdraw;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ClinicSessionsListAdapter extends RecyclerView.Adapter<ClinicSessionsListAdapter.ViewHolderClinicSession>
{
    /**
     * Supplies strings and colours, and is cast to an activity to show dialogs, so it must be an
     * AppCompatActivity.
     */
    private final Context mContext;
    /**
     * Used only as the host of the progress indicator during a withdraw.
     */
    private final Activity mActivity;

    /**
     * The caller's list is kept by reference, not copied; a null list gives zero rows and an empty
     * bind.
     */
    private List<EventSession> mSessions;

    private final Event mClinic;

    /**
     * May be null, in which case no withdraw button is shown; it is replaced by the server's copy
     * after a successful withdraw.
     */
    private EventParticipant mParticipant;

    /**
     * Position of the row whose waitlist dialog is open or whose waitlist was just cancelled; it
     * is null when no refresh is pending.
     */
    private Integer mIndexToRefresh;

    public ClinicSessionsListAdapter(Context context, Activity activity, Event clinic, EventParticipant mParticipant, List<EventSession> sessions)
    {
        setSessions(sessions);
        this.mParticipant = mParticipant;
        this.mClinic = clinic;
        this.mContext = context;
        this.mActivity = activity;
    }

    private void setSessions(List<EventSession> sessions)
    {
        this.mSessions = sessions;
    }

    /**
     * Non-static so the click handlers can read the adapter's list, clinic and participant
     * directly.
     */
    public class ViewHolderClinicSession extends RecyclerView.ViewHolder
    {
        private final ClinicSessionRowCardBinding binding;

        /**
         * Set during bind only for a future session the participant is waitlisted on; otherwise
         * null, which makes the cancel button do nothing.
         */
        private Long waitlistId;

        /**
         * Listeners are attached once per holder and look up the row with getAdapterPosition at
         * click time, so they stay correct after the holder is recycled for another row.
         */
        ViewHolderClinicSession(ClinicSessionRowCardBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;

            binding.clinicSessionRowCardWithdraw.setOnClickListener(v -> withdrawClicked());
            binding.clinicSessionRowCardCancelWaitlist.setOnClickListener(v -> cancelWaitlist());
            binding.clinicSessionRowCardWaitlist.setOnClickListener(v -> waitlistClicked());
        }

        private void waitlistClicked()
        {
            //Get the session clicked for.
            int clickedPosition = getAdapterPosition();
            EventSession session = mSessions.get(clickedPosition);

            // Remembered so the OK callback can redraw this row after the dialog closes.
            mIndexToRefresh = clickedPosition;

            // Dismissing the dialog clears the pending index, so a later OK would skip the redraw.
            DialogDismissedCallback cancelCallback = () -> mIndexToRefresh = null;

            // Adds the participant to the session's local waitlist before the redraw; bind then
            // finds a waitlist id and shows the waitlisted layout instead of the buttons.
            DialogOkResultCallback okCallback = () -> {
                session.addWaitlist(mParticipant);
                if (mIndexToRefresh != null)
                {
                    notifyItemChanged(mIndexToRefresh);
                }
            };

            //Show the session dialog.
            FragmentManager fm = ((AppCompatActivity) mContext).getSupportFragmentManager();
            ClinicSessionWaitlistDialog sessionPopup = ClinicSessionWaitlistDialog.newInstance(mContext, mClinic, session, mParticipant, null, cancelCallback, okCallback);
            sessionPopup.show(fm, "ClinicSessionWaitlistDialog");
        }

        private void cancelWaitlist()
        {
            // The id is null unless the last bind found this participant on the session's
            // waitlist.
            if (waitlistId == null)
            {
                return;
            }

            int clickedPosition = getAdapterPosition();

            cancelTheWaitlist(clickedPosition, waitlistId);
        }

        private void withdrawClicked()
        {
            // The row is resolved at click time; a null session entry ignores the click.
            int clickedPosition = getAdapterPosition();
            EventSession session = mSessions.get(clickedPosition);
            if (session != null)
            {
                withdrawFromSessionPreCheck(session);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolderClinicSession onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolderClinicSession(ClinicSessionRowCardBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public int getItemCount()
    {
        return mSessions == null ? 0 : mSessions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderClinicSession holder, int position)
    {
        // Guards the null list that getItemCount reports as zero rows.
        if (mSessions == null)
            return;

        EventSession session = mSessions.get(position);

        if (session != null)
        {
            boolean isInFuture = session.isSessionInFuture();
            // Holders are recycled, so every optional view, the waitlist id and the background are
            // reset before the state is applied. Otherwise a row that once showed a waitlist could
            // keep it for a session without one.
            holder.waitlistId = null;
            holder.binding.clinicSessionRowCard.setVisibility(View.GONE);
            holder.binding.clinicSessionRowCardCancelled.setVisibility(View.GONE);
            holder.binding.clinicSessionRowCardWithdraw.setVisibility(View.GONE);
            holder.binding.clinicSessionRowCardWaitlistedLayout.setVisibility(View.GONE);
            holder.binding.clinicSessionRowCard.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cardColour));

            // A cancelled session shows only its name and date, with no actions.
            if (session.isCancelled())
            {
                holder.binding.clinicSessionRowCardCancelled.setVisibility(View.VISIBLE);
                holder.binding.clinicSessionRowCardCancelledName.setText(session.getSessionName(mContext));
                holder.binding.clinicSessionRowCardCancelledDate.setText(session.getSessionDateText(mContext));
            }
            else
            {
                boolean canParticipantWithPassJoin = session.canParticipantJoin(mClinic, mParticipant, true);
                boolean canParticipantWaitlist = session.canParticipantWaitlist(mClinic, mParticipant);
                // Spots left are shown when the participant could join with a pass, could
                // waitlist, or has already joined. For example, a full session they have not
                // joined and cannot waitlist shows only its name.
                boolean showSpotsLeft = (canParticipantWithPassJoin || canParticipantWaitlist) || !(session.isParticipantNotJoinedSession(mParticipant));

                String sessionName = session.getSessionName(mContext);

                //Create a string that has the session name plus the number of spots left if available.
                String sessionNameAndSpotsLeft;

                if (showSpotsLeft)
                {
                    sessionNameAndSpotsLeft = sessionName + " | " + session.getPlacesLeftText(mContext, mClinic);
                }
                else
                {
                    sessionNameAndSpotsLeft = sessionName;
                }

                holder.binding.clinicSessionRowCard.setVisibility(View.VISIBLE);

                holder.binding.clinicSessionRowCardName.setText(sessionNameAndSpotsLeft);
                holder.binding.clinicSessionRowCardDate.setText(session.getSessionDateText(mContext));
                holder.binding.clinicSessionRowCardCourts.setText(session.getCourtsText());

                // An empty coach set hides the coach line entirely rather than showing blank text.
                if (session.getCoachSet().isEmpty())
                {
                    holder.binding.clinicSessionRowCardCoaches.setVisibility(View.GONE);
                }
                else
                {
                    holder.binding.clinicSessionRowCardCoaches.setText(session.getCoachesText(mContext));
                    holder.binding.clinicSessionRowCardCoaches.setVisibility(View.VISIBLE);
                }

                // A past session is greyed, gets the past-session text in place of the spots
                // count, and returns before the badge, waitlist and withdraw steps, so it offers
                // no actions and its waitlistId stays null.
                if (!isInFuture)
                {
                    holder.binding.clinicSessionRowCard.setBackgroundColor(ContextCompat.getColor(mContext, R.color.backingBlockLightGrey));
                    String pastSessionIndicator = session.getPastSessionInfoText(mContext);
                    sessionName = session.getSessionName(mContext) + " | " + pastSessionIndicator;
                    holder.binding.clinicSessionRowCardName.setText(sessionName);
                    //session happened in the past, no access..
                    return;
                }

                // The badge background is cast to GradientDrawable so it can be recoloured; the
                // badge's layout must supply that drawable type.
                GradientDrawable drawable = (GradientDrawable) holder.binding.clinicSessionRowCardWaitlistedBadge.getRoot().getBackground();
                drawable.setColor(ContextCompat.getColor(mContext, R.color.str8GreenLight));
                holder.binding.clinicSessionRowCardWaitlistedBadge.getRoot().setText(R.string.Waitlisted);

                //see if the participant is waitlisted. If so, set the layout to be visible and quit early.
                holder.waitlistId = session.isParticipantWaitlistedForSession(mParticipant);
                // A non-null id means the participant is already waitlisted, so the cancel layout
                // replaces the withdraw button.
                if (holder.waitlistId != null)
                {
                    //let the participant know they have already been waitlisted for this, and give them the ability to cancel
                    holder.binding.clinicSessionRowCardWaitlistedLayout.setVisibility(View.VISIBLE);
                    return;
                }

                // Reached only for a future, non-cancelled session with no waitlist entry for this
                // participant.
                if (mParticipant != null)
                {
                    //if we have a participant, display the withdraw button
                    holder.binding.clinicSessionRowCardWithdraw.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void withdrawFromSessionPreCheck(EventSession session)
    {
        // A static flag on the alert class prevents a second alert from stacking on one already
        // showing; in that case the click is dropped.
        if (!CustomAlertDialogFragment.customAlertDialogActive)
        {
            FragmentActivity fa = (FragmentActivity)mContext;
            DialogResultCallback callback = new DialogResultCallback()
            {
                @Override
                public void clickedYesOrOk()
                {
                    // The request is sent only after the user confirms; answering No does nothing.
                    withdrawFromSession(session);
                }
                @Override
                public void clickedNo() { /* no-op */ }
            };

            CustomAlertDialogFragment alert = CustomAlertDialogFragment.newInstance(mContext.getString(R.string.ClinicWithdrawFromSession), Html.fromHtml(mContext.getString(R.string.Alert_ClinicWithdrawSession)), true, fa, callback);
            alert.show(fa.getSupportFragmentManager(), "ALERT");
            // Runs the show transaction right away rather than on a later pass of the main loop.
            fa.getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Requires a non-null mParticipant, which holds because the withdraw button is shown only when
     * one is set.
     */
    private void withdrawFromSession(EventSession session)
    {
        EventSessionWithdraw withdraw = new EventSessionWithdraw();
        // The request takes an array of session ids; here it always holds exactly one.
        withdraw.setSessionSet(new long[]{session.getId()});

        ProgressDialog progress = CustomActivityIndicatorDialog.getCustomActivityIndicator(mActivity);
        progress.show();
        EventApi.getAPI().withdrawFromClinicSessions(mParticipant.getId(), withdraw)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EventParticipant>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d)
                    {

                    }

                    @Override
                    public void onSuccess(@NonNull EventParticipant participant)
                    {
                        progress.dismiss();
                        // This method does not call a notify method here; the clinic refresh is
                        // left to receivers of the posted event, with true as its second argument.
                        mParticipant = participant; //save the participant
                        //let everyone know the clinic has been refreshed
                        EventBus.getDefault().post(new RefreshClinicEvent(mClinic, true));

                        UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicWithdrawingSessionSuccess));
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        // On failure the progress indicator is dismissed and only a toast is
                        // shown; no local state changes.
                        progress.dismiss();
                        UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicErrorWithdrawingSession));
                    }
                });
    }



    /**
     * Index and id are captured at click time, so the success handler updates that position even
     * if the holder has since been rebound.
     */
    private void cancelTheWaitlist(Integer index, Long waitlistId)
    {
        ProgressDialog progress = CustomActivityIndicatorDialog.getCustomActivityIndicator(mContext);
        progress.show();
        EventApi.getAPI().cancelEventWaitlist(waitlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<Void>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d)
                    {

                    }

                    @Override
                    public void onSuccess(@NonNull Response<Void> response)
                    {
                        progress.dismiss();
                        // An HTTP response outside the success range still arrives in onSuccess,
                        // so it is checked here and treated like an error.
                        if (!response.isSuccessful())
                        {
                            UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicWaitlistCancelFailure));
                            return;
                        }
                        mIndexToRefresh = index;

                        // Removes the entry locally before the redraw, so bind no longer finds a
                        // waitlist id and shows the withdraw button again.
                        mSessions.get(index).removeWaitlist(waitlistId);
                        notifyItemChanged(index);

                        // Unlike a withdraw, this event is posted with false, because the row has
                        // already been updated locally.
                        EventBus.getDefault().post(new RefreshClinicEvent(mClinic, false));
                        UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicWaitlistCancelSuccess));
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        progress.dismiss();
                        UserInterfaceUtils.showToast(mContext.getString(R.string.ClinicWaitlistCancelFailure));
                    }
                });

    }

}
