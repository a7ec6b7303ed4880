/*
 * Lets the app's player ask for a fill-in for one match group and posts that request. onCreate
 * reads the match group, competition id and optional team from a sticky
 * PassDataToFillInRequestEvent. It builds a fixed lead-in sentence naming the player, date, team
 * and competition, and previews it styled through a Fillin. On send, the typed message is appended
 * to that lead-in and posted through FillinApi on an io thread, with the result handled on the
 * main thread. mMatchGroup and mPreCompiledText are set once in onCreate, and the send listener is
 * attached only after the event check has passed.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.FillinMakeRequestLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.events.PassDataToFillInRequestEvent;
import com.galberix.Str8SetsTennis.local.manage.CompetitionManager;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.Fillin;
import com.galberix.Str8SetsTennis.model.MatchGroup;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.model.Team;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.FillinApi;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class FillInRequestActivity extends AppCompatActivity {

    private FillinMakeRequestLayoutBinding binding;
    /**
     * Taken from the sticky event; its id goes into every Fillin this screen builds, both the
     * preview and the posted one.
     */
    private MatchGroup mMatchGroup;
    /**
     * Built once in onCreate and never changed; sendFillinRequest appends the user's message to
     * it, so the server receives the lead-in and the message as one text.
     */
    private String mPreCompiledText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FillinMakeRequestLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.mainHeadingFillins));
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.toolbarFillins, R.color.toolbarFillinsText, R.color.toolbarFillinsText, this, this, false);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        // A sticky event is one posted before this activity existed; getStickyEvent reads it
        // without removing it.
        PassDataToFillInRequestEvent event = EventBus.getDefault().getStickyEvent(PassDataToFillInRequestEvent.class);
        // Without a match group there is nothing to ask a fill-in for, and the code below
        // dereferences mMatchGroup, so the activity closes and onCreate stops here.
        if (event == null || event.getMatchGroup() == null) {
            Log.e("Str8_FillInRequest", "No match group passed to the fill-in request");
            finish();
            return;
        }
        mMatchGroup = event.getMatchGroup();
        // May be null when the id matches no known competition; the team lookup is then skipped
        // and the competition name in the lead-in becomes an empty string.
        Competition competition = CompetitionManager.getInstance().getCompetitionById(event.getTournamentId());
        Player player = User.getAppPlayer();
        Team team = event.getTeam();
        // A team carried by the event wins; only when it is absent is the app player's team looked
        // up in the competition, and it can still stay null.
        if (team == null && competition != null) team = competition.getTeamForPlayerId(this, player.getId());

        String date = DateTimeUtils.getFormattedDate(this, mMatchGroup.getDated());
        binding.fillinRequestHeader.setText(getResources().getString(R.string.RequestAFillin));
        // Reads as "<team 1> v <team 2>, <formatted date>".
        binding.fillinRequestFor.setText(mMatchGroup.getTeam1().getName() + " v " + mMatchGroup.getTeam2().getName() + ", " + date);
        binding.fillinRequestInstructions.setText(getResources().getString(R.string.FillinRequestInstructions));

        // the text the fill-in list styles: player, date, team and competition, then the message
        mPreCompiledText = player.getName() + " " + getString(R.string.FILLIN_RequestsAFillInOn) + " " + date
                + " " + getString(R.string.FILLIN_ToPlayInTeam) + " " + (team != null ? team.getName() : "")
                + " " + getString(R.string.FILLIN_InTheCompetition) + " " + (competition != null ? competition.getName() : "")
                + ". " + getString(R.string.FILLIN_Reads) + " ";
        // This Fillin exists only to style the preview text and is never sent.
        binding.fillinRequestPreCompiledText.setText(getFillin(mPreCompiledText).getTextSpanned(this));

        binding.fillinRequestSendMessage.setOnClickListener(view -> sendFillinRequest());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private Fillin getFillin(String text) {
        Player player = User.getAppPlayer();
        PlayerFromCircle requester = new PlayerFromCircle();
        requester.setId(player.getId());
        requester.setFirstName(player.getFirstName());
        requester.setLastName(player.getLastName());

        Fillin fillin = new Fillin();
        fillin.setPlayer(requester);
        fillin.setMatchGroup(mMatchGroup.getId());
        fillin.setText(text);
        return fillin;
    }

    private void sendFillinRequest() {
        String message = binding.fillinRequestMessageInput.getText().toString().trim();
        if (message.isEmpty()) {
            UserInterfaceUtils.showToast(getString(R.string.PleaseEnterAMessage));
            return;
        }
        UserInterfaceUtils.hideKeyboard(this);

        ProgressDialog dialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
        dialog.show();

        // The posted text is the lead-in followed by the trimmed message, so a message "Can anyone
        // play?" ends up after the closing "Reads" phrase of the lead-in.
        FillinApi.getAPI().postFillinRequest(getFillin(mPreCompiledText + message))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<Fillin>>() {
                    // The disposable is not kept, so the request is not cancelled when the
                    // activity closes.
                    @Override public void onSubscribe(Disposable d) { }

                    @Override
                    public void onSuccess(Response<Fillin> response) {
                        // The dialog belongs to this activity, so it is dismissed only while the
                        // activity is still alive.
                        if (!isDestroyed()) dialog.dismiss();
                        // An HTTP error status still arrives in onSuccess; only a successful
                        // status closes the screen, otherwise the typed message stays so the user
                        // can send again.
                        if (response.isSuccessful()) {
                            UserInterfaceUtils.showToast(getString(R.string.FillinRequestSent));
                            finish();
                        } else {
                            UserInterfaceUtils.showToast(getString(R.string.FillinRequestFailed));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures land here; the screen stays open.
                        if (!isDestroyed()) dialog.dismiss();
                        Log.e("Str8_FillInRequest", "Failed to post the fill-in request: " + e.getMessage());
                        UserInterfaceUtils.showToast(getString(R.string.FillinRequestFailed));
                    }
                });
    }
}
