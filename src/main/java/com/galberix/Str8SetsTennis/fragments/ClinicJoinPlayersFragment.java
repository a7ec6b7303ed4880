/*
 * Runs the player step of joining a clinic. It takes the PassClinicJoinEvent left sticky on the
 * EventBus, shows the clinic's players in a list, and on the button press asks the adapter for the
 * chosen participant and join details. It then checks that the join is allowed. If it is, it
 * reposts the updated event as sticky and opens BaseActivity with the next fragment. The
 * mJoinEvent field carries the state between these steps, and it is reposted before the activity
 * starts so the next screen can read it.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.adapters.ClinicJoinPlayersListAdapter;
import com.galberix.Str8SetsTennis.databinding.ClinicJoinPlayersLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.events.OpenFragmentInBaseActivityEvent;
import com.galberix.Str8SetsTennis.events.PassClinicJoinEvent;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.model.EventJoin;
import com.galberix.Str8SetsTennis.model.EventParticipant;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import org.greenrobot.eventbus.EventBus;

public class ClinicJoinPlayersFragment extends Fragment
{
    private ClinicJoinPlayersLayoutBinding binding;

    private ClinicJoinPlayersListAdapter mAdapter;
    /**
     * Filled from the sticky bus in onCreateView and completed by nextButtonClick with the
     * participant and the join before it is passed on.
     */
    private PassClinicJoinEvent mJoinEvent;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = ClinicJoinPlayersLayoutBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        setHasOptionsMenu(true);

        // The sticky event is removed once read, so a later subscriber does not receive this same
        // join request again.
        mJoinEvent = EventBus.getDefault().getStickyEvent(PassClinicJoinEvent.class);
        if (mJoinEvent != null)
        {
            EventBus.getDefault().removeStickyEvent(PassClinicJoinEvent.class);
            setupView();
        }
        else if (getActivity() != null)
        {
            // With no event the adapter is never created, so nextButtonClick does nothing on this
            // screen.
            UserInterfaceUtils.showToast(getString(R.string.NoClinicFoundTryAgain));
        }

        binding.clinicJoinPlayersButton.setOnClickListener((view) ->
        {
            nextButtonClick();
        });

        return root;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is cleared to stop holding the
        // destroyed view hierarchy.
        binding = null;
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////
    //region Setup

    private void setupView()
    {
        Context context = getContext();
        if (context != null)
        {
            mAdapter = new ClinicJoinPlayersListAdapter(context, this, mJoinEvent.getClinic());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.clinicJoinPlayersRecyclerView.setLayoutManager(layoutManager);
            // Turning off nested scrolling stops the list from handling nested scroll gestures
            // itself.
            binding.clinicJoinPlayersRecyclerView.setNestedScrollingEnabled(false);
            binding.clinicJoinPlayersRecyclerView.setAdapter(mAdapter);

            // For a player who is a club admin of this club, a one-time-ish warning is scheduled;
            // see showClubAdminWarning.
            if (mJoinEvent.isPlayerClubAdminOfClub())
            {
                showClubAdminWarning();
            }
        }
    }

    //endregion



    //region Actions

    public void nextButtonClick()
    {
        if (mAdapter != null)
        {
            // A null result stops the flow here, and nothing else is shown by this method.
            Pair<EventParticipant, EventJoin> content = mAdapter.prepareEventJoinAndCheck();
            if (content != null)
            {
                // These are stored before the checks because checkCanProceed reads the participant
                // and the join back from mJoinEvent.
                mJoinEvent.setParticipant(content.first);
                mJoinEvent.setClinicJoin(content.second);

                if (checkCanProceed(content.second))
                {
                    launchSessionsView();
                }
            }
        }
    }

    private void launchSessionsView()
    {
        // Posted before the activity starts so the sessions fragment can pick up the completed
        // join request.
        EventBus.getDefault().postSticky(mJoinEvent);

        ClinicJoinSessionsFragment fragment = new ClinicJoinSessionsFragment();
        OpenFragmentInBaseActivityEvent event = new OpenFragmentInBaseActivityEvent(fragment,
                mJoinEvent.getClinic().getName(), mJoinEvent.getViewSubText(), R.color.str8Green,
                android.R.color.white, android.R.color.white, 0,
                UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CLINICS"), 0, true);
        // The open-fragment event is sticky so BaseActivity can read it after it is created by the
        // intent below.
        EventBus.getDefault().postSticky(event);

        if (getContext() != null)
        {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            ActivityCompat.startActivity(getContext(), intent,null);
        }
    }

    private boolean checkCanProceed(EventJoin eventJoin)
    {
        // Falls back to the application context so the string lookups still work when the fragment
        // is detached.
        Context context = getContext() != null ? getContext() : ApplicationManager.getContext();

        // The checks run in order: already joined, age range, then members only. The first one
        // that fails shows its dialog and returns false.
        if (mJoinEvent.getClinic().isParticipantAlreadyJoined(mJoinEvent.getParticipant()))
        {
            CustomAlertDialogFragment alert = CustomAlertDialogFragment.newInstance(
                    context.getString(R.string.ClinicAlreadyJoined),
                    Html.fromHtml(String.format(context.getString(R.string.FS_ClinicAlreadyJoinedText), TextUtils.htmlEncode(mJoinEvent.getClinicJoin().getName()))),
                    false, requireActivity(), null);
            alert.show(requireActivity().getSupportFragmentManager(),"ALERT");
            // Runs the pending show transaction at once so the dialog is added before this method
            // returns.
            requireActivity().getSupportFragmentManager().executePendingTransactions();
            return false;
        }

        // Age is measured at the clinic's start date, and both bounds are inclusive. For example,
        // with min 8 and max 12, ages 8 and 12 pass while 13 fails.
        int age = Integer.parseInt(DateTimeUtils.getAgeFromDateString(context, eventJoin.getDateOfBirth(), mJoinEvent.getClinic().getStartDate()));
        try
        {
            if ((age < mJoinEvent.getClinic().getMinAge()) || age > mJoinEvent.getClinic().getMaxAge())
            {
                CustomAlertDialogFragment alert = CustomAlertDialogFragment.newInstance(context.getString(R.string.ClinicAgeNotAllowed),
                        Html.fromHtml(String.format(context.getString(R.string.FS_ClinicAgeRequirementFail), mJoinEvent.getClinic().getMinAge(), mJoinEvent.getClinic().getMaxAge())),
                        false, requireActivity(), null);
                alert.show(requireActivity().getSupportFragmentManager(),"ALERT");
                requireActivity().getSupportFragmentManager().executePendingTransactions();
                return false;
            }
        }
        catch (Exception ex)
        {
            // If the range check throws, the error is only logged and the age rule is treated as
            // passed.
            Log.v("Str8_Clinics", "Failed to determine age requirement for player joining clinic");
        }

        // A join with no member record is refused only when the clinic does not allow non-members.
        if (!mJoinEvent.getClinic().isAllowNonMember() && (mJoinEvent.getClinicJoin().getMember() == null))
        {
            CustomAlertDialogFragment alert = CustomAlertDialogFragment.newInstance(context.getString(R.string.ClinicMembersOnly),
                    context.getString(R.string.Alert_ClinicMembersOnlyWarning),
                    false, requireActivity(), null);
            alert.show(requireActivity().getSupportFragmentManager(),"ALERT");
            requireActivity().getSupportFragmentManager().executePendingTransactions();
            return false;
        }

        // Every check passed, so the caller may open the sessions view.
        return true;
    }

    private void showClubAdminWarning()
    {
        // Show the club admin warning at most twice
        int timesDisplayed = SharedPreferencesManager.getInt("str8sets_cache_user", "ClubAdminClinicWarningShownCount");
        // The stored count starts the limit. For example, a count of 0 shows the warning and saves
        // 1, and a count of 1 shows it and saves 2. From 2 onward it is not shown.
        if (timesDisplayed < 2)
        {
            // The dialog is posted 500 ms later on the current thread's looper. The count used is
            // the one read before the delay.
            new Handler().postDelayed(() -> {
                try
                {
                      Context context = getContext() != null ? getContext() : ApplicationManager.getContext();
                      CustomAlertDialogFragment alert = CustomAlertDialogFragment.newInstance(context.getString(R.string.ImportantNote),
                              context.getString(R.string.Alert_ClinicClubAdminWarning),
                              false, requireActivity(), null);
                      alert.show(requireActivity().getSupportFragmentManager(), "ALERT");
                      requireActivity().getSupportFragmentManager().executePendingTransactions();

                      // The count is saved only after the dialog was shown. An exception skips the
                      // save, so the warning can appear again next time.
                      SharedPreferencesManager.saveInt("str8sets_cache_user", "ClubAdminClinicWarningShownCount", timesDisplayed + 1);
                }
                catch (Exception ex)
                {
                    // ignore exception
                }
            }, 500);
        }
    }

    //endregion
}
