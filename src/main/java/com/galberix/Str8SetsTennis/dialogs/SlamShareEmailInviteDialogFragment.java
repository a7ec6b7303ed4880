/*
 * A blurred dialog that collects an email address and a name and sends an invite through SlamApi
 * on behalf of the current app player. sendInvite checks the inputs, shows a progress indicator,
 * and sends the request on the io scheduler, with the result handled on the main thread. A 2xx
 * reply shows a confirmation and closes the dialog. A non-2xx reply shows an error toast and
 * leaves it open, and a failure is passed to CoreUtils.displayHttpException. onDismiss lowers the
 * static flag raised in newInstance, hides the keyboard for both inputs and posts a
 * CloseKeyboardEvent.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.databinding.SlamPopupShareEmailInviteLayoutBinding;
import com.galberix.Str8SetsTennis.events.CloseKeyboardEvent;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.SlamApi;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class SlamShareEmailInviteDialogFragment extends BlurDialogFragment {

    /**
     * Set to true by newInstance and back to false by onDismiss. It is a single flag shared across
     * all instances.
     */
    public static boolean slamShareEmailInviteDialogActive = false;

    private SlamPopupShareEmailInviteLayoutBinding binding;

    public static SlamShareEmailInviteDialogFragment newInstance() {
        SlamShareEmailInviteDialogFragment dialogFragment = new SlamShareEmailInviteDialogFragment();
        slamShareEmailInviteDialogActive = true;
        dialogFragment.setStyle(STYLE_NORMAL, R.style.BlurDialogTheme);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Kept in a field because sendInvite reads the inputs later, and onDismiss uses them to
        // hide the keyboard.
        binding = SlamPopupShareEmailInviteLayoutBinding.inflate(getLayoutInflater());
        LinearLayout rootView = binding.getRoot();

        disableOnTouchDismiss();

        binding.slamPopupShareEmailInviteSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInvite();
            }
        });

        binding.slamPopupShareEmailInviteLayoutX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDismiss(@NonNull  DialogInterface dialogInterface) {
        slamShareEmailInviteDialogActive = false;

        // The keyboard is hidden after the parent's dismiss handling, using the input views still
        // held through the binding field.
        super.onDismiss(dialogInterface);

        // cleanup the keyboard
        UserInterfaceUtils.hideKeyboard(binding.slamPopupShareEmailInviteEmailInput, 0);
        UserInterfaceUtils.hideKeyboard(binding.slamPopupShareEmailInviteNameInput, 0);
        // send an event so listeners can cleanup the keyboard too
        EventBus.getDefault().post(new CloseKeyboardEvent());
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
     * The email is checked first: if it is blank or fails CoreUtils.isValidFormatEmail, a toast
     * appears and the name is not checked. The checks trim, but the values sent do not, so
     * surrounding spaces in the name reach the API.
     */
    private void sendInvite() {
        String email = binding.slamPopupShareEmailInviteEmailInput.getText().toString();
        String name = binding.slamPopupShareEmailInviteNameInput.getText().toString();

        if (email.trim().isEmpty() || !CoreUtils.isValidFormatEmail(email)) {
            UserInterfaceUtils.showToast(requireActivity().getString(R.string.PleaseEnterAValidEmailAddress));
            return;
        } else if (name.trim().isEmpty()) {
            UserInterfaceUtils.showToast(requireActivity().getString(R.string.PleaseEnterAValidName));
            return;
        }

        // The activity is captured once, before the request starts. onSuccess checks it for null
        // before using it to look up toast strings.
        final Activity activity = getActivity();
        final ProgressDialog progress = CustomActivityIndicatorDialog.getCustomActivityIndicator(activity);
        progress.show();

        // The request runs on the io scheduler, and its result is delivered on the Android main
        // thread. That is why the callbacks can show toasts and call dismiss directly.
        SlamApi.getAPI().sendSlamShareEmailInvite(User.getAppPlayer().getId(), name, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<Void>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Response<Void> response) {
                        // The progress indicator is dismissed first in both onSuccess and onError,
                        // so it is closed on every outcome of the request.
                        progress.dismiss();
                        if (activity != null) {
                            // Retrofit treats only HTTP codes 200–299 as successful. Any other
                            // code shows the generic error toast and leaves the dialog open with
                            // the inputs as typed.
                            if (response.isSuccessful()) {
                                UserInterfaceUtils.showToast(activity.getString(R.string.SlamAnInviteHasBeenSentToEmail));
                                dismiss();
                            } else {
                                UserInterfaceUtils.showToast( activity.getString(R.string.ErrorCompletingAction));
                            }
                        }
                    }
                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        progress.dismiss();
                        // Network or conversion failures end up here. The error display is left to
                        // CoreUtils, and the dialog stays open.
                        CoreUtils.displayHttpException(e, null, null, null);
                    }
                });

    }
}
