/*
 * Lets the user confirm a contact with a typed code. The launching intent supplies the contact id,
 * a list position and the contact text to show. The resend button asks the verification service
 * for a new code, and the verify button submits the typed code. A 200 reply leads to a second
 * fetch of the contact, and the screen returns RESULT_OK with the same id and position only if
 * that contact now reports verified. Every network subscription goes into one CompositeDisposable
 * that onDestroy disposes. The progress dialog is shown before each request and dismissed by each
 * callback that ends it.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.VerificationCodeLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.model.Contact;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.ContactApi;
import com.galberix.Str8SetsTennis.network.api.VerificationApi;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Response;

public class VerificationCodeActivity extends AppCompatActivity {

    /**
     * Keys for the intent extras read in onCreate; CONTACT_ID and POSITION_ID are also reused as
     * the keys of the result intent, so the caller reads back the values it sent.
     */
    public static final String CONTACT_ID = "ContactId";
    public static final String POSITION_ID = "PositionId";
    public static final String CONTACT_VALUE = "ContactValue";

    public static final int VALIDATED_CONTACT_ID = 1;

    public static ArrayList<Contact> contactsList;

    /**
     * Read once from the extras and used for the resend, verify and contact-fetch calls, then
     * echoed in the result.
     */
    private long contactID;
    /**
     * Not used for any request; it is only passed back in the result so the caller can find the
     * row it opened this screen for.
     */
    private int positionID;

    private VerificationCodeLayoutBinding binding;

    private ProgressDialog progressDialog;

    /**
     * Collects the Disposable of each request, including the nested contact fetch, so all of them
     * can be cancelled together in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public VerificationCodeActivity(){}

    /**
     * Set to this in onCreate and used to load drawables inside the anonymous observers, where
     * this refers to the observer.
     */
    public Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VerificationCodeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext=this;
        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.EmptyString));
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.toolbarProfile, R.color.toolbarProfileText, R.color.toolbarProfileText, this, this, false);
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // requireNonNull makes a launch without extras fail at once; a missing key still yields 0,
        // the Bundle default for getLong.
        contactID = Objects.requireNonNull(getIntent().getExtras()).getLong(CONTACT_ID);
        // The extras were already checked for null on the line above, so they are not checked
        // again here.
        positionID = getIntent().getExtras().getInt(POSITION_ID);
        binding.verificationCodeContact.setText(getIntent().getExtras().getString(CONTACT_VALUE));
        progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);

        final InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(this.getSystemService(INPUT_METHOD_SERVICE));
        // SHOW_IMPLICIT asks for the keyboard on the code field without forcing it.
        inputMethodManager.showSoftInput(binding.verificationCodeTextField, InputMethodManager.SHOW_IMPLICIT);

        binding.verificationCodeResendButton.setOnClickListener(view -> {
            progressDialog.show();
            // Work runs on the io scheduler and results arrive on the main thread, because the
            // callbacks touch the dialog and show toasts.
            VerificationApi.getAPI().resendVerificationCodeForContact(contactID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<Void>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<Void> response) {
                            progressDialog.dismiss();
                            // Only an exact 200 counts as sent; a 204, for example, shows the
                            // could-not-be-sent message just like a failed call.
                            UserInterfaceUtils.showToast(response.code() == 200 ? VerificationCodeActivity.this.getResources().getString(
                                    R.string.VerificationCodeHasBeenSent) : VerificationCodeActivity.this.getResources().getString(
                                    R.string.VerificationCodeCouldNotBeSent));
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressDialog.dismiss();
                            UserInterfaceUtils.showToast(VerificationCodeActivity.this.getResources().getString(
                                    R.string.VerificationCodeCouldNotBeSent));
                        }
                    });
        });

        binding.verificationCodeVerifyButton.setOnClickListener(view -> {
            EditText verificationCodeTextField = binding.verificationCodeTextField;
            // An empty field sends nothing and only shows a prompt, so the dialog is never shown
            // for an empty code.
            if (verificationCodeTextField.length() > 0) {
                progressDialog.show();
                // Read before the request is made, so the check after success reflects whether the
                // user was verified at the moment of the click.
                final boolean wasVerified = User.isUserVerified();
                String code = verificationCodeTextField.getText().toString();
                VerificationApi.getAPI().verifyContactWithCode(contactID, code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Response<Void>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onSuccess(Response<Void> voidResponse) {
                                // Three outcomes: 200 triggers a re-fetch of the contact, 403
                                // reports an existing account, and any other status, such as 400,
                                // is a failed code.
                                switch (voidResponse.code()) {
                                    case 200: // CODE MATCHES
                                        // Check if contact is verified then close window and return the contact via result
                                        ContactApi.getAPI().getContact(contactID)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new SingleObserver<Contact>() {

                                                    @Override
                                                    public void onSubscribe(Disposable d) {
                                                        disposables.add(d);
                                                    }

                                                    @Override
                                                    public void onSuccess(Contact contactToRetrieve) {
                                                        // The server's verified flag decides success: a 200
                                                        // for the code followed by an unverified contact is
                                                        // still reported as a failure and the screen stays
                                                        // open.
                                                        if (contactToRetrieve.isVerified()) {
                                                            binding.verificationCodeStatusImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_tick_20x20));
                                                            progressDialog.dismiss();
                                                            UserInterfaceUtils.showToast(getResources().getString(R.string.VerificationSuccess));
                                                            Intent intent = new Intent();
                                                            intent.putExtra(CONTACT_ID, contactID);
                                                            intent.putExtra(POSITION_ID, positionID);
                                                            setResult(Activity.RESULT_OK, intent);
                                                            // The forced reference and player refresh runs only
                                                            // when this verification is the user's first, that
                                                            // is, when wasVerified was false.
                                                            if(!wasVerified){
                                                                // get reference and player datasets
                                                                DataController.getInstance().getAndCacheReferenceDataForced();
                                                                DataController.getInstance().getAndCachePlayerDataForced();
                                                            }
                                                            progressDialog.dismiss();
                                                            // finish delivers the RESULT_OK intent set above to
                                                            // the launching screen.
                                                            finish();

                                                        } else {
                                                            progressDialog.dismiss();
                                                            UserInterfaceUtils.showToast(getResources().getString(R.string.VerificationFailedTryAgain));
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        progressDialog.dismiss();
                                                        UserInterfaceUtils.showToast(getResources().getString(R.string.VerificationFailedTryAgain));
                                                    }
                                                });
                                        break;

                                    case 403: // EXISTING ACCOUNT
                                        // Unlike the default case, this leaves the status image
                                        // unchanged and only shows a message.
                                        progressDialog.dismiss();
                                        UserInterfaceUtils.showToast(getResources().getString(R.string.VerificationFailedExistingAccount));
                                        break;

                                    default:
                                        // The exclamation image marks a rejected code so the user
                                        // can retry with the same field.
                                        binding.verificationCodeStatusImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_exclamation_20x20));
                                        progressDialog.dismiss();
                                        UserInterfaceUtils.showToast(getResources().getString(R.string.VerificationFailedTryAgain));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A transport or parsing error is shown the same way as a rejected
                                // code.
                                binding.verificationCodeStatusImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_exclamation_20x20));
                                progressDialog.dismiss();
                                UserInterfaceUtils.showToast(getResources().getString(R.string.VerificationFailedTryAgain));
                            }
                        });
            } else {
                UserInterfaceUtils.showToast(getResources().getString(R.string.PleaseEnterVerificationCode));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hide keyboard
        UserInterfaceUtils.hideKeyboard(this, 200);
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no pending callback touches the binding or dialog
        // after the screen is gone.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like back and also hides the keyboard.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            UserInterfaceUtils.hideKeyboard(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
