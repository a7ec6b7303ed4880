/*
 * Shows a blurred dialog with a form of text-entry rows for proposing a new club. The rows come
 * from ClubUtils and are shown in a RecyclerView through GenericTextEntryAdapter. The list is
 * built in onActivityCreated, once the binding from onCreateView exists. Submitting reads the
 * typed values back from the adapter, checks that required fields are filled, converts them to a
 * ClubToAdd and posts it through the club API on an IO thread. The HTTP status code decides the
 * toast shown and whether the dialog closes. A static flag is raised by newInstance and lowered by
 * onDismiss.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.GenericTextEntryAdapter;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.databinding.ClubAddDialogLayoutBinding;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.ClubToAdd;
import com.galberix.Str8SetsTennis.model.GenericTextEntry;
import com.galberix.Str8SetsTennis.network.api.ClubApi;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;
import com.galberix.Str8SetsTennis.utilities.ClubUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class ClubAddDialog extends BlurDialogFragment {
    /**
     * Static, so it holds one value across all instances: true from newInstance until the next
     * onDismiss.
     */
    public static boolean clubAddDialogActive = false;
    private RecyclerView mRecyclerView;
    private BaseRecyclerViewController mBaseRecyclerView;
    /**
     * The adapter owns the form rows, and submitClub reads the entered text back from it.
     */
    private GenericTextEntryAdapter mAdapter;
    private ClubAddDialogLayoutBinding binding;

    public ClubAddDialog() {
    }

    /**
     * The flag is raised when the fragment is built, and the blur theme is set before any view is
     * created.
     */
    public static ClubAddDialog newInstance() {
        clubAddDialogActive = true;
        ClubAddDialog fragment = new ClubAddDialog();
        fragment.setStyle(STYLE_NORMAL, R.style.BlurDialogTheme);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ClubAddDialogLayoutBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        disableOnTouchDismiss();
        // Button Clicks
        // close icon
        binding.clubAddIcon.setOnClickListener(view -> closeViewTap());
        // close label
        binding.clubAddCancel.setOnClickListener(view -> closeViewTap());
        // submit button
        binding.clubAddSubmitButton.setOnClickListener(view -> submitClub());
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (Objects.requireNonNull(getDialog()).getWindow() != null) {
            // With SOFT_INPUT_ADJUST_PAN the window pans to keep the focused form field visible
            // when the keyboard opens.
            Objects.requireNonNull(getDialog().getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // The controller and recycler view are set here, after onCreateView has filled the
        // binding, and before setupForm, which uses both.
        mBaseRecyclerView = new BaseRecyclerViewController(binding.clubAddBaseRecyclerViewLayout, 1);
        mRecyclerView = binding.clubAddBaseRecyclerViewLayout.baseRecyclerViewLayout;
        // Turns off the overscroll edge effect for the form list.
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        setupForm();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        clubAddDialogActive = false;
        super.onDismiss(dialog);
    }

    @Override
    protected BlurConfig blurConfig() {
        return new BlurConfig.Builder()
                .radius(15)
                .overlayColor(BlurDialogConfigConstants.overlayColor)
                .downScaleFactor(4)
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .allowFallback(true)
                .debug(false)
                .build();
    }

    /**
     * Configures the list and fills it with one row per form field, then tells the controller to
     * show the list.
     */
    private void setupForm() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        SwipeRefreshLayout mSwipeRefreshLayout = binding.clubAddBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer;
        mSwipeRefreshLayout.setEnabled(false); // Disable the swipe-to-refresh
        mSwipeRefreshLayout.setRefreshing(false); // Ensure no refreshing animation happens

        // Setup the form fields
        List<GenericTextEntry> currentList = ClubUtils.getTextEntryListForAddClub(requireContext());
        mAdapter = new GenericTextEntryAdapter(currentList);
        mRecyclerView.setAdapter(mAdapter);
        // The form is shown only after its adapter is attached.
        mBaseRecyclerView.showRecyclerView();
    }

    // Methods
    // button tap methods
    public void closeViewTap() {
        dismiss();
    }

    public void submitClub() {
        // A null or empty list from the adapter is reported with the generic check-fields message
        // before any request is made.
        List<GenericTextEntry> clubEntries = mAdapter.getListOfEntryText();
        if ((clubEntries == null) || (clubEntries.isEmpty())) {
            UserInterfaceUtils.showToast(getString(R.string.ThereWasAnErrorPleaseCheckFields));
            return;
        }
        if (!ClubUtils.doWeHaveAllCompulsoryFields(clubEntries)) {
            UserInterfaceUtils.showToast(getString(R.string.PleaseProvideDataForAllCompulsoryFields));
            return;
        }
        // The indicator is shown only after both checks pass, so the early returns never leave it
        // open.
        ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(getActivity());
        progressDialog.show();
        // The rows are converted only after the compulsory check has passed.
        ClubToAdd newClubToAdd = ClubUtils.getClubToAddFromFields(clubEntries);
        ClubApi.getAPI().submitNewClubDetails(newClubToAdd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<Club>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onSuccess(@NonNull Response<Club> result) {
                        progressDialog.dismiss();
                        // Any code below 300 counts as success. For example, 201 shows the success
                        // toast and closes the dialog, 403 shows the not-authorised toast and
                        // leaves the dialog open, and 500 shows the failure text with "(HTTP error
                        // code: 500)" appended.
                        if (result.code() < 300) {
                            // getString needs the fragment to be attached, so each toast is
                            // guarded in case the reply arrives after the dialog has gone.
                            if (isAdded() && getActivity() != null) {
                                UserInterfaceUtils.showToast(getString(R.string.YourSubmissionNewClubSuccess));
                            }
                            dismiss();
                        } else if (result.code() == 403) {
                            if (isAdded() && getActivity() != null) {
                                UserInterfaceUtils.showToast(getString(R.string.YouAreNotAuthorisedToSubmitANewClub));
                            }
                        } else {
                            if (isAdded() && getActivity() != null) {
                                String errorString = getString(R.string.WeCouldNotAddTheClub) + " (HTTP error code: " + result.code() + ")";
                                UserInterfaceUtils.showToast(errorString);
                            }
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport failures reach here rather than onSuccess; the dialog stays
                        // open so the user can correct the fields and submit again.
                        progressDialog.dismiss();
                        if (isAdded() && getActivity() != null) {
                            UserInterfaceUtils.showToast(getString(R.string.ThereWasAnErrorPleaseCheckFields));
                        }
                    }
                });
    }
}
