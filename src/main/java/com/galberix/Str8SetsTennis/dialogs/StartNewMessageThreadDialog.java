/*
 * Shows a blurred dialog where the app player writes a message to chosen players, to one
 * tournament or one picked by name, or to a clinic's group. A factory sets the mode flags and
 * data. onActivityCreated lays out the form for that mode, and each mode finds the thread to write
 * into: a server lookup by player IDs, a lookup by competition, or the thread ID held by the
 * clinic. The send button checks the text, then posts a new thread when threadId is null and a
 * comment on that thread otherwise, with a progress dialog shown until the server answers. On
 * success it toasts, posts MessageThreadHasBeenUpdatedEvent on the default EventBus and dismisses;
 * on failure it stays open with the text intact. The static startNewMessageDialogActive flag is
 * raised by each factory and lowered when the dialog closes.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.databinding.MessageStartNewThreadDialogLayoutBinding;
import com.galberix.Str8SetsTennis.events.MessageThreadHasBeenUpdatedEvent;
import com.galberix.Str8SetsTennis.local.manage.CompetitionManager;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.Event;
import com.galberix.Str8SetsTennis.model.MessageThread;
import com.galberix.Str8SetsTennis.model.MessageThreadComment;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.MessageThreadApi;
import com.galberix.Str8SetsTennis.network.response.ExistingThreadResponse;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.PlayerCircleAndProfileUtils;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * The mode is fixed by which factory built the instance. An instance made with the plain
 * constructor leaves every flag false, so onActivityCreated runs no form setup and a send falls
 * through to sendMessageToTournament.
 */
public class StartNewMessageThreadDialog extends BlurDialogFragment {

    // Declare fragment layout binding
    private MessageStartNewThreadDialogLayoutBinding binding;

    // Values passed by calling app
    private Long threadId;
    /**
     * Players chosen in recipient mode. They supply the label text, the IDs in
     * recipientPlayersIds, and the first entry's first name in the success toast.
     */
    private List<PlayerFromCircle> recipientPlayers;
    /**
     * Recipient IDs sent both to the thread lookup and to a new player thread.
     * setRecipientPlayerIds builds them and leaves out the app player, so the list stays null
     * until recipient setup runs.
     */
    private List<Long> recipientPlayersIds;
    /**
     * Clinic event. Its name labels the form and the toast, and its group thread ID is where the
     * comment is posted.
     */
    private Event mClinic;
    /**
     * Mode flag checked first, both in onActivityCreated and in sendMessage.
     */
    private boolean isForRecipients;
    /**
     * In onActivityCreated this only counts when mCompetition is null, because a non-null
     * competition is checked first.
     */
    private boolean isForAllTournaments;
    /**
     * Clinic mode sends only comments, to the thread taken from mClinic.
     */
    private boolean isForClinic;
    /**
     * Fixed tournament for single-tournament mode. It is null in picker mode, where
     * sendMessageToTournament resolves a competition from the typed name and getThreadIdTournament
     * returns early.
     */
    private Competition mCompetition;
    /**
     * Optional label for the recipient row. When it is null or empty, the names are built from
     * recipientPlayers instead.
     */
    private String recipientMessageText;
    /**
     * Caller's activity, used for the drawables, the dropdown adapter and the progress dialog.
     */
    private Activity mActivity;

    // Values for adapter
    private ArrayAdapter<Competition> mTournamentAdapter;

    // Pending tournament thread lookups
    private final CompositeDisposable mThreadLookupDisposables = new CompositeDisposable();

    // Static reference
    public static boolean startNewMessageDialogActive = false;

    // Static new instance calls
    public static StartNewMessageThreadDialog newInstance (Activity activity, List<PlayerFromCircle> recipientPlayers, String recipientText) {
        // Set active before instance created.
        StartNewMessageThreadDialog.startNewMessageDialogActive = true;
        // Define variables in new instance
        StartNewMessageThreadDialog startNewMessageThreadDialog = new StartNewMessageThreadDialog();
        // Recipient mode. recipientText may be null or empty, and setupFormForRecipients then
        // falls back to names built from the players.
        startNewMessageThreadDialog.isForRecipients = true;
        startNewMessageThreadDialog.isForAllTournaments = false;
        startNewMessageThreadDialog.isForClinic = false;
        startNewMessageThreadDialog.recipientMessageText = recipientText;
        startNewMessageThreadDialog.recipientPlayers = recipientPlayers;
        startNewMessageThreadDialog.mActivity = activity;
        // setStyle runs before the fragment is shown, so the dialog is created with the blur
        // theme.
        startNewMessageThreadDialog.setStyle(STYLE_NORMAL, R.style.BlurDialogTheme);
        return(startNewMessageThreadDialog);
    }

    /**
     * A non-null competition gives single-tournament mode even when isForAllTournaments is true. A
     * null competition together with isForAllTournaments true gives the name picker.
     */
    public static StartNewMessageThreadDialog newInstance (Activity activity, boolean isForAllTournaments, Competition competition) {
        // Set active before instance created.
        StartNewMessageThreadDialog.startNewMessageDialogActive = true;
        // Define variables in new instance
        StartNewMessageThreadDialog startNewMessageThreadDialog = new StartNewMessageThreadDialog();
        startNewMessageThreadDialog.isForRecipients = false;
        startNewMessageThreadDialog.isForAllTournaments = isForAllTournaments;
        startNewMessageThreadDialog.isForClinic = false;
        startNewMessageThreadDialog.mCompetition = competition;
        startNewMessageThreadDialog.mActivity = activity;
        startNewMessageThreadDialog.setStyle(STYLE_NORMAL, R.style.BlurDialogTheme);
        return(startNewMessageThreadDialog);
    }

    /**
     * Clinic mode. setupForClinic reads the thread ID from the clinic, so no server lookup is
     * made.
     */
    public static StartNewMessageThreadDialog newInstance (Activity activity, Event clinic) {
        // Set active before instance created.
        StartNewMessageThreadDialog.startNewMessageDialogActive = true;
        // Define variables in new instance
        StartNewMessageThreadDialog startNewMessageThreadDialog = new StartNewMessageThreadDialog();
        startNewMessageThreadDialog.isForRecipients = false;
        startNewMessageThreadDialog.isForAllTournaments = false;
        startNewMessageThreadDialog.isForClinic = true;
        startNewMessageThreadDialog.mClinic = clinic;
        startNewMessageThreadDialog.mActivity = activity;
        startNewMessageThreadDialog.setStyle(STYLE_NORMAL, R.style.BlurDialogTheme);
        return(startNewMessageThreadDialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the common view only; the layout for each mode is applied later, in
     * onActivityCreated, once the flags can be read.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assign binding object.
        binding = MessageStartNewThreadDialogLayoutBinding.inflate(getLayoutInflater());

        // Setup layout objects in create view
        View view = binding.getRoot();

        // Setup field attributes
        binding.startNewMessageBodyText.requestFocus();
        // The subject starts hidden. Only addSubjectToTournament, or a player lookup that finds no
        // thread, makes it visible.
        binding.startNewMessageSubjectText.setVisibility(View.GONE);

        // Add on click listeners
        disableOnTouchDismiss();
        binding.startNewMessageBodyText.setOnClickListener(v -> UserInterfaceUtils.hideKeyboard(view,0));
        // The tap area closes the dialog through closeViewTap, which also clears the static active
        // flag.
        binding.startNewMessageTapDismiss.setOnClickListener(v -> closeViewTap());
        binding.startNewMessageSendButton.setOnClickListener(v -> sendMessage());
        // Tapping the recipient label shows the full list only when there are more than two
        // players.
        binding.startNewMessageRecipientText.setOnClickListener(v -> showRecipientsListAsToast());

        return view;
    }

    // Events

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog returns null when the fragment is not shown as a dialog, and requireNonNull
        // then throws.
        Window dialogWindow = Objects.requireNonNull(this.getDialog()).getWindow();

        if (dialogWindow != null) {
            // ADJUST_PAN shifts the window so that the focused field stays above the soft
            // keyboard, rather than resizing the layout.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        // The cast expects the send button's background to be a GradientDrawable; any other
        // drawable type throws ClassCastException.
        GradientDrawable shape = (GradientDrawable) binding.startNewMessageSendButton.getBackground();
        shape.setColor(ContextCompat.getColor(requireContext(), R.color.str8Green));

        // The order of these checks decides the mode: recipients first, then a non-null
        // competition, then the picker, then clinic. If none match, no setup runs and the subject
        // stays hidden.
        if (isForRecipients) {
            setupFormForRecipients();
        } else if (mCompetition != null) {
            setupFormForTournament();
        } else if (isForAllTournaments) {
            setupFormForAllActiveTournaments();
        } else if (isForClinic) {
            setupForClinic();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels pending tournament lookups before the view is torn down, so their onSuccess
        // never runs against a view that is gone. Only getThreadIdTournament adds to this set; the
        // player lookup and the sends do not.
        mThreadLookupDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cleared on every dismissal, including one after a successful send, so the flag is false
        // once the dialog has closed.
        startNewMessageDialogActive = false;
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

    // Private methods
    private void setupFormForTournament() {
        // Single-tournament mode: the picker is hidden, and the recipient row shows the
        // competition name beside a competition icon.
        binding.startNewMessageCompetitionNameField.setVisibility(View.GONE);
        binding.startNewMessageRecipientText.setVisibility(View.VISIBLE);
        this.binding.startNewMessageRecipientText.setText(mCompetition.getName());

        Drawable drawableLeft = ContextCompat.getDrawable(mActivity, R.drawable.ic_competition_line_green);
        // setCompoundDrawables draws with whatever bounds are already on the drawable, so they are
        // set first to a 60 by 60 box. requireNonNull throws if the resource cannot be loaded.
        Objects.requireNonNull(drawableLeft).setBounds(0, 0, 60, 60);
        this.binding.startNewMessageRecipientText.setCompoundDrawables(drawableLeft, null, null, null);
        this.binding.startNewMessageRecipientText.setCompoundDrawablePadding(1);

        // The subject is filled before the lookup starts. If a thread turns out to exist, the
        // lookup hides the subject again and switches the information text.
        addSubjectToTournament();

        // Get thread ID for the selected tournament
        getThreadIdTournament();
    }

    private void addSubjectToTournament() {
        if (mCompetition != null) {
            // The subject is the LC_to string, a space, then the competition name. For a
            // competition named Club Ladder, that is the LC_to text followed by " Club Ladder".
            String tournamentSubject = getString(R.string.LC_to) + " " + mCompetition.getName();
            binding.startNewMessageSubjectText.setText(tournamentSubject);
            binding.startNewMessageSubjectText.setVisibility(View.VISIBLE);
        }
    }

    private void setupFormForAllActiveTournaments() {
        // Picker mode: the name field is shown, while the recipient row and the divider are
        // hidden.
        binding.startNewMessageCompetitionNameField.setVisibility(View.VISIBLE);
        binding.startNewMessageRecipientText.setVisibility(View.GONE);
        binding.startNewMessageMessageDivider.setVisibility(View.GONE);

        // initialize dropdown
        List<Competition> activeTournaments = Str8SetsUtils.getActiveTournamentsIsOrganiser(User.getAppPlayer().getId(), CompetitionManager.getInstance().getAllCompetitions());
        // The adapter is set only here. sendMessageToTournament scans it to turn the typed name
        // into a Competition, so it stays null in every other mode.
        mTournamentAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_dropdown_item_1line, activeTournaments);
        binding.startNewMessageCompetitionNameField.setAdapter(mTournamentAdapter);

        // mCompetition is null in this mode, so this call returns at once and threadId stays null.
        // A send from the picker therefore always posts a new thread.
        getThreadIdTournament();
    }

    private void setupFormForRecipients() {
        binding.startNewMessageCompetitionNameField.setVisibility(View.GONE);
        binding.startNewMessageRecipientText.setVisibility(View.VISIBLE);

        // The caller's label wins; names are built from the players only when the label is null or
        // empty.
        String recipientListOfNames = recipientMessageText;
        if (recipientListOfNames == null || recipientListOfNames.isEmpty()) {
            recipientListOfNames = PlayerCircleAndProfileUtils.getRecipientListOfNames(this.recipientPlayers);
        }

        this.binding.startNewMessageRecipientText.setText(recipientListOfNames);

        Drawable drawableLeft = ContextCompat.getDrawable(mActivity, R.drawable.ic_player_line_green);
        Objects.requireNonNull(drawableLeft).setBounds(0, 0, 60, 60);
        this.binding.startNewMessageRecipientText.setCompoundDrawables(drawableLeft, null, null, null);
        this.binding.startNewMessageRecipientText.setCompoundDrawablePadding(1);

        // Stays hidden until the player lookup reports whether a thread already exists.
        binding.startNewMessageSubjectText.setVisibility(View.GONE);

        // Hide the recipient layout if there are no recipient names
        if (recipientListOfNames.isEmpty()) {
            // An empty label hides the whole recipient row, not just its text.
            this.binding.startNewMessageRecipientLayout.setVisibility(View.GONE);
        } else {
            this.binding.startNewMessageRecipientLayout.setVisibility(View.VISIBLE);
        }

        // The IDs must be built before the lookup, because getThreadIdForPlayers sends
        // recipientPlayersIds.
        setRecipientPlayerIds();
        getThreadIdForPlayers();
    }

    private void setupForClinic() {
        // Clinic mode: the recipient row shows the clinic name and the clinic icon, and no subject
        // is used.
        binding.startNewMessageCompetitionNameField.setVisibility(View.GONE);
        binding.startNewMessageRecipientText.setVisibility(View.VISIBLE);

        String clinicName = mClinic.getName();

        this.binding.startNewMessageRecipientText.setText(clinicName);

        Drawable drawableLeft = ContextCompat.getDrawable(mActivity, R.drawable.ic_clinics);
        Objects.requireNonNull(drawableLeft).setBounds(0, 0, 60, 60);
        this.binding.startNewMessageRecipientText.setCompoundDrawables(drawableLeft, null, null, null);
        this.binding.startNewMessageRecipientText.setCompoundDrawablePadding(4);
        // No server lookup happens in this mode. threadId is copied from the clinic below, and
        // sendMessageToClinic always appends a comment to it.
        binding.startNewMessageSubjectText.setVisibility(View.GONE);

        // Clinic thread id is included in the clinic
        this.threadId = mClinic.getMessageGroupThreadId();
    }


    /**
     * Clears the flag before calling dismiss; onDismiss then clears it a second time.
     */
    public void closeViewTap() {
        startNewMessageDialogActive = false;
        this.dismiss();
    }

    /**
     * isForAllTournaments is not checked here. Every mode that is neither recipients nor clinic,
     * including both the picker and single tournament, goes through sendMessageToTournament.
     */
    public void sendMessage() {
        if (isForRecipients) {
            sendMessageToRecipients();
        } else if (isForClinic) {
            sendMessageToClinic();
        } else {
            sendMessageToTournament();
        }
    }

    public void showRecipientsListAsToast() {
        // Lists the names only for more than two players. For example, three recipients produce a
        // toast, while two produce nothing.
        if (this.recipientPlayers != null && this.recipientPlayers.size() > 2) {
            String recipientListOfNames = PlayerCircleAndProfileUtils.getRecipientListOfNames(this.recipientPlayers, true);
            UserInterfaceUtils.showToast(recipientListOfNames);
        }
    }

    /**
     * Recipient send: checks the body and, when needed, the subject, then creates a player thread
     * or comments on the known one.
     */
    private void sendMessageToRecipients() {
        // Initialise message data
        String body = binding.startNewMessageBodyText.getText().toString();
        String subject = binding.startNewMessageSubjectText.getText().toString();
        // This starts another asynchronous lookup whose result arrives later. The threadId tested
        // below is the one stored by an earlier lookup; this call's result updates it for the next
        // send.
        getThreadIdForPlayers();

        // Validate required fields
        if (body.trim().isEmpty()) {
            UserInterfaceUtils.showToast(getString(R.string.PleaseTypeAMessage));
        } else if (this.threadId == null && subject.trim().isEmpty()) {
            // A subject is required only when no thread is known, because a comment on an existing
            // thread carries no subject.
            UserInterfaceUtils.showToast(getString(R.string.PleaseTypeASubject));
        } else {

            // Display progress bar as messages are sent
            Activity activity = this.mActivity;
            // Whichever request follows dismisses this progress dialog in both onSuccess and
            // onError.
            ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(activity);
            progressDialog.show();

            // Send the message. If thread exists add comment, if not create new thread.
            MessageThreadApi messageThreadApi = MessageThreadApi.getAPI();
            // A null threadId means no thread exists for these recipients yet, so one is created;
            // otherwise the body is appended as a comment.
            if (threadId == null) {
                // Create new message object and send the message
                MessageThread messageThread = new MessageThread();
                // New thread from the app player to recipientPlayersIds, which does not include
                // the app player.
                messageThread.setupPlayerThread(User.getAppPlayer().getId(), recipientPlayersIds, subject, body);

                // Send message on IO thread
                messageThreadApi.postThread(messageThread).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                            }

                            @Override
                            public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull MessageThread messageThread) {
                                progressDialog.dismiss();
                                // The toast names the first entry in recipientPlayers. With two or
                                // more players, the generic all-recipients text replaces it; for
                                // example, a single player Ann gives the MessageSentTo text, then
                                // " Ann. ", then the follow-up text.
                                String msg = getString(R.string.MessageSentTo) + " " + recipientPlayers.get(0).getFirstName() + ". " + getString(R.string.YouCanViewMessageOnMessagesScreen);
                                if (recipientPlayers.size() > 1) {
                                    msg = getString(R.string.MessageSentToAllRecipients) + ". " + getString(R.string.YouCanViewMessageOnMessagesScreen);
                                }
                                UserInterfaceUtils.showToast(msg);
                                // Subscribers are told that a thread changed before the dialog
                                // closes.
                                EventBus.getDefault().post(new MessageThreadHasBeenUpdatedEvent());
                                dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the dialog stays open with the typed text, so the
                                // user can send again; only the keyboard is hidden.
                                progressDialog.dismiss();
                                UserInterfaceUtils.showToast(getString(R.string.FailedToSendMessageThread));
                                UserInterfaceUtils.hideKeyboard(activity);
                            }
                        });
            } else {
                // Create comment object
                MessageThreadComment threadComment = new MessageThreadComment();
                // The comment carries the server GMT timestamp, the existing thread ID and the
                // body. The subject is not sent.
                threadComment.setStamp(DateTimeUtils.getDateTimeForServerGMT());
                threadComment.setThread(threadId);
                threadComment.setText(body);

                // Player ID
                PlayerFromCircle player = new PlayerFromCircle();
                // The author is a new PlayerFromCircle holding only the app player's ID.
                player.setId(User.getAppPlayer().getId());
                threadComment.setPlayer(player);

                // Post the comment
                messageThreadApi.postComment(threadComment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                            }

                            @Override
                            public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull MessageThreadComment threadComment) {
                                progressDialog.dismiss();
                                String msg = getString(R.string.MessageSentTo) + " " + recipientPlayers.get(0).getFirstName() + ". " + getString(R.string.YouCanViewMessageOnMessagesScreen);
                                if (recipientPlayers.size() > 1) {
                                    msg = getString(R.string.MessageSentToAllRecipients) + ". " + getString(R.string.YouCanViewMessageOnMessagesScreen);
                                }
                                UserInterfaceUtils.showToast(msg);
                                EventBus.getDefault().post(new MessageThreadHasBeenUpdatedEvent());
                                dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressDialog.dismiss();
                                UserInterfaceUtils.showToast(getString(R.string.FailedToSendMessageThread));
                                UserInterfaceUtils.hideKeyboard(activity);
                            }
                        });
            }
        }
    }

    private void setRecipientPlayerIds() {
        // Rebuilt from scratch on each call, so repeated calls do not duplicate IDs. For example,
        // players with IDs 5, 7 and 9, where 7 is the app player, give [5, 9].
        recipientPlayersIds = new ArrayList<>();
        for (PlayerFromCircle playerToExclude : recipientPlayers) {
            // Rule out app player
            if (playerToExclude.getId() == User.getAppPlayer().getId()) {
                continue;
            }
            recipientPlayersIds.add(playerToExclude.getId());
        }
    }

    /**
     * Asks the server for an existing thread among recipientPlayersIds, then stores the answer in
     * threadId and shows or hides the subject to match.
     */
    private void getThreadIdForPlayers() {

        // Call to server
        MessageThreadApi messageThreadApi = MessageThreadApi.getAPI();
        // This subscription is not added to mThreadLookupDisposables, so onDestroyView does not
        // cancel it.
        messageThreadApi.getThreadForPlayersReceivers(recipientPlayersIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Do nothing
                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull ExistingThreadResponse existingThreadResponse) {
                        // Set thread id for future use
                        threadId = existingThreadResponse.getThread();
                        // A known thread means the send becomes a comment, so the subject field is
                        // not needed.
                        if (threadId != null) {
                            binding.startNewMessageSubjectText.setVisibility(View.GONE);
                            // Set information text
                            try {
                                // getString throws IllegalStateException once the fragment is
                                // detached. The catch logs the problem, and threadId and the
                                // hidden subject stay as already set.
                                binding.startNewMessageInformationText.setText(getString(R.string.MessageSendInformationContinueText));
                            } catch (Exception e) {
                                Log.d("StartMessageThread","Issue setting information sub header");
                            }
                        } else {
                            // No thread yet: a new one needs its subject
                            binding.startNewMessageSubjectText.setVisibility(View.VISIBLE);
                        }
                    }

                    // On failure, threadId and the subject's visibility keep whatever values they
                    // had before.
                    @Override
                    public void onError(Throwable e) {
                        // Do nothing
                    }
                });
    }

    /**
     * Tournament send, used for both the fixed competition and the picker. It resolves the
     * competition, checks the body and subject, then creates a thread or adds a comment.
     */
    private void sendMessageToTournament() {
        Competition competitionToSend = mCompetition;
        boolean validCompetitionSelected = false;

        // The empty-name check applies only while the picker field is on screen. In
        // single-tournament mode that field is gone, so the check is skipped.
        if (binding.startNewMessageCompetitionNameField.isShown() && binding.startNewMessageCompetitionNameField.getText().toString().trim().isEmpty()) {
            UserInterfaceUtils.showToast(getString(R.string.PleaseTypeACompetitionName));
        } else {
            // Picker mode: the typed name must match an adapter entry, ignoring case, and the
            // first match wins. For example, "summer open" matches a competition named Summer
            // Open.
            if(mCompetition== null) {
                String compName = binding.startNewMessageCompetitionNameField.getText().toString();
                //check that compName entered is valid otherwise show toast and re-enter
                for (int i = 0; i < mTournamentAdapter.getCount(); i++) {
                    // competitionToSend is overwritten on each pass, so without a match it ends up
                    // holding the last item. That is why the flag, not this variable, decides the
                    // outcome below.
                    competitionToSend = mTournamentAdapter.getItem(i);
                    if (competitionToSend != null && competitionToSend.getName().equalsIgnoreCase(compName)) {
                        validCompetitionSelected = true;
                        break;
                    }
                }
                // An unknown name stops the send before any progress dialog or request.
                if (!validCompetitionSelected) {
                    UserInterfaceUtils.showToast(getString(R.string.PleaseTypeAnExistingCompetitionName));
                    return;
                }
            } else {
                //get the tournament thread id
                getThreadIdTournament();
            }

            //final variable to use in the anonymous observers
            final Competition finalCompetitionToSend = competitionToSend;
            // Initialise message data
            String body = binding.startNewMessageBodyText.getText().toString();
            // A subject is always required here, even when a thread exists and the field is
            // hidden. In single-tournament mode, addSubjectToTournament has already filled it.
            String subject = binding.startNewMessageSubjectText.getText().toString();

            if (body.trim().isEmpty()) {
                UserInterfaceUtils.showToast(getString(R.string.PleaseTypeAMessageForCompetition));
            } else if (subject.trim().isEmpty()) {
                UserInterfaceUtils.showToast(getString(R.string.PleaseTypeASubjectForCompetition));
            } else {

                // Display progress bar as messages are sent
                Activity activity = this.mActivity;
                ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(activity);
                progressDialog.show();

                // Get the message API
                MessageThreadApi messageThreadApi = MessageThreadApi.getAPI();
                // The lookup started above is asynchronous, so this reads the threadId stored by
                // an earlier lookup. In picker mode it is still null.
                if (threadId == null) {

                    //post a new thread
                    MessageThread messageThread = new MessageThread();
                    // New competition thread built from the resolved competition, the subject and
                    // the body.
                    messageThread.setupCompetitionThread(User.getAppPlayer().getId(), finalCompetitionToSend, subject, body);

                    // Send message on IO thread
                    messageThreadApi.postThread(messageThread).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                }

                                @Override
                                public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull MessageThread messageThread) {
                                    progressDialog.dismiss();
                                    // The toast names the resolved competition, which in picker
                                    // mode is the entry that matched the typed name.
                                    UserInterfaceUtils.showToast(getString(R.string.MessageSentTo) + " " + finalCompetitionToSend.getName() + ". " + getString(R.string.YouCanViewMessageOnMessagesScreen));
                                    EventBus.getDefault().post(new MessageThreadHasBeenUpdatedEvent());
                                    dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    progressDialog.dismiss();
                                    UserInterfaceUtils.showToast(getString(R.string.FailedToSendMessageThread));
                                    UserInterfaceUtils.hideKeyboard(activity);
                                }
                            });
                } else {

                    // Create comment object
                    MessageThreadComment threadComment = new MessageThreadComment();
                    // Same comment shape as the recipient path: timestamp, thread ID, body, and an
                    // author carrying only the app player's ID.
                    threadComment.setStamp(DateTimeUtils.getDateTimeForServerGMT());
                    threadComment.setThread(threadId);
                    threadComment.setText(body);

                    // Player ID
                    PlayerFromCircle player = new PlayerFromCircle();
                    player.setId(User.getAppPlayer().getId());
                    threadComment.setPlayer(player);

                    // Post the comment
                    messageThreadApi.postComment(threadComment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                }

                                @Override
                                public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull MessageThreadComment threadComment) {
                                    progressDialog.dismiss();
                                    UserInterfaceUtils.showToast(getString(R.string.MessageSentTo) + " " + finalCompetitionToSend.getName() + ". " + getString(R.string.YouCanViewMessageOnMessagesScreen));
                                    EventBus.getDefault().post(new MessageThreadHasBeenUpdatedEvent());
                                    dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    progressDialog.dismiss();
                                    UserInterfaceUtils.showToast(getString(R.string.FailedToSendMessageThread));
                                    UserInterfaceUtils.hideKeyboard(activity);
                                }
                            });
                }
            }
        }
    }

    /**
     * Asks the server for the thread belonging to mCompetition and stores it in threadId. Its
     * subscription is tracked so it can be cancelled.
     */
    private void getThreadIdTournament() {
        // Picker mode has no fixed competition, so there is nothing to look up.
        if (mCompetition == null) {
            return;
        }
        // Call to server
        MessageThreadApi messageThreadApi = MessageThreadApi.getAPI();
        messageThreadApi.getThreadForTournamentReceivers(mCompetition).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registered so that onDestroyView can cancel the lookup before its
                        // callbacks reach the view.
                        mThreadLookupDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull ExistingThreadResponse existingThreadResponse) {
                        // Set thread id for future use
                        threadId = existingThreadResponse.getThread();
                        // Only a found thread changes the form. A null result leaves the filled
                        // subject visible and threadId null, so a send creates a thread.
                        if (threadId != null) {
                            binding.startNewMessageSubjectText.setVisibility(View.GONE);
                            binding.startNewMessageInformationText.setText(getString(R.string.MessageSendInformationContinueText));
                        }
                    }

                    // On failure threadId keeps its previous value, which is null unless an
                    // earlier lookup found a thread.
                    @Override
                    public void onError(Throwable e) {
                        // Do nothing
                    }
                });
    }

    /**
     * Clinic send: only the body is validated, and the result is always a comment on the clinic's
     * group thread.
     */
    private void sendMessageToClinic() {
        // For clinic we already have the thread id from the clinic object

        // Initialise message data
        String body = binding.startNewMessageBodyText.getText().toString();
        // No subject check here, because clinic messages are always comments.
        if (body.trim().isEmpty()) {
            UserInterfaceUtils.showToast(getString(R.string.PleaseTypeAMessageForClinic));

        } else {

            // Display progress bar as messages are sent
            Activity activity = this.mActivity;
            ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(activity);
            progressDialog.show();

            // Get the message API
            MessageThreadApi messageThreadApi = MessageThreadApi.getAPI();

            // Create comment object
            MessageThreadComment threadComment = new MessageThreadComment();
            threadComment.setStamp(DateTimeUtils.getDateTimeForServerGMT());
            // threadId was copied from the clinic in setupForClinic; this path never creates a
            // thread.
            threadComment.setThread(threadId);
            threadComment.setText(body);

            // Player ID
            PlayerFromCircle player = new PlayerFromCircle();
            player.setId(User.getAppPlayer().getId());
            threadComment.setPlayer(player);

            // Post the comment
            messageThreadApi.postComment(threadComment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Do nothing
                        }

                        @Override
                        public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull MessageThreadComment threadComment) {
                            progressDialog.dismiss();
                            // The toast names the clinic held in mClinic.
                            UserInterfaceUtils.showToast(getString(R.string.MessageSentTo) + " " + mClinic.getName() + ". " + getString(R.string.YouCanViewMessageOnMessagesScreen));
                            EventBus.getDefault().post(new MessageThreadHasBeenUpdatedEvent());
                            dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // As in the other paths, the dialog stays open after a failure so the
                            // message can be sent again.
                            progressDialog.dismiss();
                            UserInterfaceUtils.showToast(getString(R.string.FailedToSendMessageThread));
                            UserInterfaceUtils.hideKeyboard(activity);
                        }
                    });
        }
    }

}
