/*
 * Shows a blurred dialog where the signed-in player types a reason and asks for their account to
 * be deleted. Submitting shows a progress indicator and sends the player's id and the reason
 * through the user API on an IO thread, then handles the reply on the main thread. A successful
 * HTTP reply opens an alert whose confirm button clears the app's cache and data. An unsuccessful
 * reply or a network error shows a failure toast instead. A static flag is raised by newInstance
 * and lowered by onDismiss.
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

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.databinding.AccountDeleteFeedbackLayoutBinding;
import com.galberix.Str8SetsTennis.local.CacheManager;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.UserApi;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import retrofit2.Response;

public class AccountDeleteDialog extends BlurDialogFragment {
    /**
     * Static, so it holds one value across all instances: true from the latest newInstance call
     * until the next onDismiss.
     */
    public static boolean accountDeleteDialogActive = false;
    private AccountDeleteFeedbackLayoutBinding binding;

    public AccountDeleteDialog() {
    }

    /**
     * The flag is raised when the fragment is built, not when it is shown, and the blur theme is
     * applied before any view exists.
     */
    public static AccountDeleteDialog newInstance() {
        accountDeleteDialogActive = true;
        AccountDeleteDialog fragment = new AccountDeleteDialog();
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
        // The binding is kept in a field because deleteAccount reads the reason text from it
        // later.
        binding = AccountDeleteFeedbackLayoutBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        disableOnTouchDismiss();
        // Button Clicks
        // close button
        binding.accountDeleteCancel.setOnClickListener(view -> closeViewTap());
        binding.accountDeleteSubmitButton.setOnClickListener(view -> deleteAccount());
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With SOFT_INPUT_ADJUST_PAN the window pans rather than resizes when the keyboard opens,
        // so the focused reason field stays in view; requireNonNull throws if the fragment has no
        // dialog.
        if (Objects.requireNonNull(getDialog()).getWindow() != null) {
            Objects.requireNonNull(getDialog().getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        accountDeleteDialogActive = false;
        super.onDismiss(dialog);
    }

    @Override
    protected BlurConfig blurConfig() {
        // Uses the same blur values as the club add dialog, with fallback allowed.
        return new BlurConfig.Builder()
                .radius(15)
                .overlayColor(BlurDialogConfigConstants.overlayColor)
                .downScaleFactor(4)
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .allowFallback(true)
                .debug(false)
                .build();
    }

    // Methods
    // button tap methods
    public void closeViewTap() {
        dismiss();
    }

    public void deleteAccount() {
        // The indicator is dismissed in both onSuccess and onError, so every outcome of the
        // request closes it.
        ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(getActivity());
        progressDialog.show();
        String deleteReason;
        deleteReason = binding.accountDeleteReasonTextField.getText().toString();
        // The reason is sent exactly as typed, including an empty string if the field was left
        // blank.
        UserApi.getAPI().deleteAccount(User.getAppPlayer().getId(), deleteReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onSuccess(@NonNull Response<Void> result) {
                        progressDialog.dismiss();
                        // A non-2xx reply still arrives in onSuccess, because a Single of Retrofit
                        // Response only errors on transport failures; isSuccessful separates the
                        // 2xx case from the rest.
                        if (result.isSuccessful()) {
                            // The reply can arrive after the fragment has been detached, and
                            // getActivity is then null; in that case no alert or toast is shown.
                            if (getActivity() != null) {
                                CustomAlertDialogFragment.newInstance(getActivity().getResources().getString(R.string.DeleteAccountThankYou),
                                        getActivity().getResources().getString(R.string.Alert_DeleteAccountFinal), false, requireActivity(), new DialogResultCallback() {
                                            @Override
                                            public void clickedYesOrOk() {
                                                // Local data is cleared only when the user confirms
                                                // the final alert, not as soon as the server accepts
                                                // the deletion.
                                                deleteAccountFinalClose();
                                            }

                                            @Override
                                            public void clickedNo() {
                                            }
                                        })
                                        .show(requireActivity().getSupportFragmentManager(), "ALERT");
                                // Forces the alert's pending add transaction to run now rather
                                // than later on the main thread.
                                requireActivity().getSupportFragmentManager().executePendingTransactions();
                            }
                        } else {
                            if (getActivity() != null) {
                                UserInterfaceUtils.showToast(getString(R.string.DeleteAccountFail));
                            }
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDialog.dismiss();
                        if (getActivity() != null) {
                            UserInterfaceUtils.showToast(getString(R.string.DeleteAccountFail));
                        }
                    }
                });
    }

    public void deleteAccountFinalClose() {
        // Both cleanup calls need an activity, so nothing is cleared if the fragment is detached
        // when the alert is confirmed.
        if (getActivity() != null) {
            CacheManager.deleteCache(getActivity());
            CacheManager.clearAppData(getActivity());
        }
    }
}
