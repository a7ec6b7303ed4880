/*
 * Drives the slam fan screens end to end under Robolectric. Each test logs a player in, sometimes
 * edits the JSON records held by `server` first, opens a screen and taps its views. It then checks
 * the rendered text and the records the app wrote back to `server`. Asynchronous work is waited on
 * with `await` and `awaitProgressClosed` rather than assumed finished. `turn` checks that a
 * rebuilt screen copes with state it no longer has. The private helpers at the end open the picks
 * tab, lay out a recycler row so it can be clicked, fetch the shown dialog's view and pick an
 * overflow menu item.
 */
package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.*;
import com.galberix.Str8SetsTennis.events.NetworkStatusHasChangedEvent;
import com.galberix.Str8SetsTennis.fragments.SlamInGameFragment;
import com.galberix.Str8SetsTennis.model.User;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Relies on AppTest for `server`, `logIn`, `open`, `next`, `turn`, the waiting helpers and the
 * readability and text checks used below.
 */
public class SlamFanTest extends AppTest {

    @Test
    public void registerForTheUpcomingSlam() {
        // The stored entry is unregistered before the screen loads, so the player starts outside
        // the slam and is offered the remind button.
        server.get("playerslamtournament", 3).addProperty("registered", false);
        BaseActivity slam = open(logIn("coco", "hard-court-3"), R.id.homeButtonSlamFan);
        assertTrue(screenText(slam).contains("US Open"));
        assertReadable(slam);
        slam.findViewById(R.id.slamOutsideGameRemindButton).performClick();
        View done = dialog(slam);
        assertReadable(done);
        // The message argument is the whole screen's text, so a failure shows what was on screen.
        assertTrue(screenText(slam), ((TextView) done.findViewById(R.id.slamPopupRegistrationDoneText)).getText().length() > 0);
        // `get()` throws if no entry for player 3 in slam tournament 2 exists, which fails the
        // test as plainly as an assertion would.
        JsonObject entry = server.all("playerslamtournament").stream().filter(p -> p.get("player").getAsLong() == 3 && p.get("slam_tournament").getAsLong() == 2).findFirst().get();
        assertTrue(entry.get("registered").getAsBoolean());
        // Once registered, the screen offers withdrawal instead.
        assertTrue(slam.findViewById(R.id.slamOutsideGameWithdrawButton).isShown());
    }

    /** Coco, registered for the running slam, plays in it: her rank and the number of players follow the registrations and points. */
    @Test
    public void aRegisteredPlayerPlaysInTheRunningSlam() {
        server.get("playerslamtournament", 3).addProperty("total_points", 30);
        // With entry 1 unregistered, fewer players remain registered; with the 30 points above,
        // this player is expected first of the two left.
        server.get("playerslamtournament", 1).addProperty("registered", false);
        BaseActivity slam = open(logIn("coco", "hard-court-3"), R.id.homeButtonSlamFan);
        // A running slam shows the in-game fragment in the main layout.
        assertTrue(slam.getSupportFragmentManager().findFragmentById(R.id.baseActivityMainLayout) instanceof SlamInGameFragment);
        await("my summary", () -> "Coco Gauff".equals(((TextView) slam.findViewById(R.id.slamPlayerSummaryName)).getText().toString()));
        assertEquals("1", ((TextView) slam.findViewById(R.id.slamPlayerSummaryRankingValue)).getText().toString());
        assertEquals("/ 2", ((TextView) slam.findViewById(R.id.slamPlayerSummaryRankingTotalPlayers)).getText().toString());

        // the slam ended meanwhile: back online, the app reloads the player, and turned, the screen has no rounds to wait for
        awaitProgressClosed(slam);
        // An end date of yesterday makes the slam past. The network event then starts the reload,
        // and the wait checks that the app player's current tournaments list has emptied.
        server.get("slamtournament", 1).addProperty("end", LocalDate.now().minusDays(1).toString());
        EventBus.getDefault().post(new NetworkStatusHasChangedEvent(true));
        await("the player reloaded", () -> User.getAppPlayer().getSlamCurrentTournaments().isEmpty());
        // `turn` returns the rebuilt activity; its progress closing shows it finished loading with
        // no current slam.
        awaitProgressClosed(turn(slam));
    }

    @Test
    public void makeAPickWithItsSetsAndChangeIt() {
        BaseActivity slam = picks(logIn("serena", "grass-court-2"));
        assertReadable(slam);
        // Row 0 holds the header card with the Elite 16 button, so the matches begin at row 1.
        row(slam, 1).findViewById(R.id.slamMatchPickRowCardPlayer01PickIcon).performClick();
        assertReadable(appAlert(slam));
        // Confirming the alert is what stores the pick; the toast and the stored winner of 1 prove
        // it reached `server`.
        appAlert(slam).findViewById(R.id.alertDialogButtonYes).performClick();
        assertEquals("Slam pick saved good luck", latestToast());
        JsonObject pick = server.all("slampick").stream().filter(p -> p.get("player").getAsLong() == 2).findFirst().get();
        assertEquals(1, pick.get("winner").getAsLong());

        row(slam, 1).findViewById(R.id.slamMatchPickRowCardPlayer01SetsLayout).performClick();
        View sets = dialog(slam);
        assertReadable(sets);
        sets.findViewById(R.id.slamPopupPickSetsLayoutMensSetsFour).performClick();
        sets.findViewById(R.id.slamPopupPickSetsSaveButton).performClick();
        // The sets choice must update the same pick record, looked up by its id, rather than add
        // another.
        await("the sets saved", () -> server.get("slampick", pick.get("id").getAsLong()).get("sets").getAsInt() == 4);
        awaitProgressClosed(slam);

        row(slam, 2).findViewById(R.id.slamMatchPickRowCardPlayer01PickIcon).performClick();
        appAlert(slam).findViewById(R.id.alertDialogButtonYes).performClick();
        // Picking in row 2 rewrites the winner of that same record to 3, and the count below
        // confirms no second pick was added for player 2.
        await("the pick changed", () -> server.get("slampick", pick.get("id").getAsLong()).get("winner").getAsLong() == 3);
        assertEquals(1, server.all("slampick").stream().filter(p -> p.get("player").getAsLong() == 2).count());

        // turned, the sets form has lost its tournament: it closes rather than leave the player stuck
        awaitProgressClosed(slam);
        // The sets dialog is reopened so that the turn happens while it is shown.
        row(slam, 2).findViewById(R.id.slamMatchPickRowCardPlayer01SetsLayout).performClick();
        dialog(slam);
        BaseActivity turned = turn(slam);
        await("the sets form closed", () -> turned.getSupportFragmentManager().findFragmentByTag("") == null);
    }

    /** Pulled on the Elite 16 screen, the slam screen reloads its rounds; turned meanwhile, it drops the answers meant for the screen that is gone. */
    @Test
    public void turnThePhoneWhileTheRoundsReload() {
        BaseActivity slam = picks(logIn());
        row(slam, 0).findViewById(R.id.slamInGamePicksLayoutHeaderRowCardElite16Button).performClick();
        SlamElite16Activity elite = next(SlamElite16Activity.class);
        awaitProgressClosed(elite);
        // `onRefresh` is called directly and the slam screen is turned at once, so answers to the
        // reload are still pending for the old screen.
        elite.onRefresh();
        BaseActivity turned = turn(slam);
        await("my summary", () -> "Rafa Nadal".equals(((TextView) turned.findViewById(R.id.slamPlayerSummaryName)).getText().toString()));
        // Lets those pending answers arrive after the turn, so any that still touched the
        // destroyed screen would fail here.
        awaitAnswers();
    }

    /** After a round with no matches yet (the quarter-finals), the round of 16 shows its two matches again. */
    @Test
    public void backFromARoundWithoutMatches() {
        BaseActivity slam = picks(logIn());
        RecyclerView list = slam.findViewById(R.id.slamInGamePicksLayoutRecycler);
        tap(slam, "QF");
        // The quarter-final round has no matches, so its list holds only 2 items.
        await("the empty round", () -> list.getAdapter().getItemCount() == 2);
        tap(slam, "R4");
        // Going back to R4 must restore 4 items and let row 2 be laid out again.
        await("the round's matches", () -> list.getAdapter().getItemCount() == 4 && row(slam, 2) != null);
        assertReadable(slam);
    }

    @Test
    public void playAnElite16Round() {
        BaseActivity slam = picks(logIn());
        row(slam, 0).findViewById(R.id.slamInGamePicksLayoutHeaderRowCardElite16Button).performClick();
        SlamElite16Activity elite = next(SlamElite16Activity.class);
        // Opening the Elite 16 screen writes a play record to `server` before any pick is made.
        await("the play", () -> !server.all("sweetsixteenplay").isEmpty());
        RecyclerView list = elite.findViewById(R.id.slamElite16Recycler);
        await("the matches", () -> row(list, 1) != null);
        awaitProgressClosed(elite);
        assertReadable(elite);
        // Picking player 02 of the first match should store winner 2 for slam match 1.
        row(list, 1).findViewById(R.id.slamMatchPickRowCardPlayer02PickIcon).performClick();
        await("the pick", () -> !server.all("sweetsixteenpick").isEmpty());
        awaitProgressClosed(elite); // the app keeps the stored pick in its play only once the answer is in
        JsonObject pick = server.all("sweetsixteenpick").get(0);
        assertEquals(2, pick.get("winner").getAsLong());
        assertEquals(1, pick.get("slam_match").getAsLong());
        row(list, 1).findViewById(R.id.slamMatchPickRowCardPlayer01PickIcon).performClick();
        // This await re-reads `winner` from the same object taken above, so it relies on `server`
        // updating that stored object in place.
        await("the pick changed", () -> pick.get("winner").getAsLong() == 1);
        // Changing the pick edits the existing record; there is still exactly one.
        assertEquals(1, server.all("sweetsixteenpick").size());
    }

    @Test
    public void seeTheStandingsAndMyConnections() {
        BaseActivity slam = open(logIn(), R.id.homeButtonSlamFan);
        String screen = screenText(slam);
        assertTrue(screen, screen.contains("Wimbledon"));
        // The standings text has each cell on its own line, so this checks one whole row: the
        // name, rank 1 and 25 points.
        assertTrue(screen, screen.contains("S. Williams\n1\n25"));
        assertTrue(screen, screen.contains("Men's singles"));
        assertReadable(slam);
        slam.findViewById(R.id.slamInsideGameHeaderTournamentSpinner).findViewById(R.id.spinnerWhiteCircular).performClick();
        // The tournament spinner opens a popup window, reached through Robolectric's shadow of the
        // application.
        assertReadable(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    @Test
    public void readAndAddAComment() {
        BaseActivity slam = picks(logIn());
        row(slam, 1).findViewById(R.id.slamMatchPickRowCardCommentLink).performClick();
        SlamCommentAddForMatchActivity add = next(SlamCommentAddForMatchActivity.class);
        // An alert appears when the add-comment screen opens; OK dismisses it before the existing
        // comments are read.
        assertReadable(appAlert(add));
        appAlert(add).findViewById(R.id.alertDialogButtonOK).performClick();
        await("the comments", () -> screenText(add).contains("Alcaraz in four."));
        assertReadable(add);
        add.findViewById(R.id.slamCommentAddCommentButton).performClick();
        // An empty comment is refused with a toast.
        assertEquals("Please enter a comment", latestToast());
        ((TextView) add.findViewById(R.id.slamCommentAddLayoutCommentTextInput)).setText("Sinner's serve will decide it.");
        add.findViewById(R.id.slamCommentAddCommentButton).performClick();
        // Two stored comments means the new one was added next to the existing one; id 2 must
        // belong to slam match 1, the match of row 1.
        await("the comment stored", () -> server.all("slamcomment").size() == 2);
        assertEquals(1, server.get("slamcomment", 2).get("slam_match").getAsLong());

        menu(slam, R.id.slamMenuComments);
        SlamCommentsAllActivity all = next(SlamCommentsAllActivity.class);
        await("all comments", () -> screenText(all).contains("Sinner's serve will decide it.") && screenText(all).contains("Alcaraz in four."));
        assertReadable(all);
        ((TextView) all.findViewById(R.id.slamCommentsSearchLayoutSearchInputText)).setText("SERVE");
        all.findViewById(R.id.slamCommentsSearchLayoutSearchButton).performClick();
        // The upper-case query still finds the lower-case "serve" and hides the other comment, so
        // the search is expected to ignore case.
        await("the comments found", () -> !screenText(all).contains("Alcaraz in four.") && screenText(all).contains("Sinner's serve will decide it."));
        assertTrue("turned, the screen has no tournament any more: it closes", turn(all).isFinishing());
    }

    /** The past slam's winners, then its second place. */
    @Test
    public void openPastWinners() {
        // Points stored entry 3 at slam tournament 3 before the slam screen opens.
        server.get("playerslamtournament", 3).addProperty("slam_tournament", 3);
        BaseActivity slam = open(logIn(), R.id.homeButtonSlamFan);
        menu(slam, R.id.slamMenuPastWinners);
        SlamPastWinnersActivity past = next(SlamPastWinnersActivity.class);


        await("the past slams", () -> screenText(past).contains("The clay court major"));
        assertReadable(past);
        past.findViewById(R.id.slamPastWinnersChampionshipCardName).performClick();
        SlamPastWinnersDetailActivity detail = next(SlamPastWinnersDetailActivity.class);
        await("the winners", () -> screenText(detail).contains("S. Williams"));
        assertReadable(detail);
        View winners = detail.findViewById(R.id.slamWinnersListRecycler);
        detail.findViewById(R.id.slamWinnersListSecondLink).performClick();
        // The second-place link refills the same list, so the winner's name must vanish as the
        // runner-up's appears.
        await("the second place", () -> screenText(winners).contains("C. Gauff") && !screenText(winners).contains("S. Williams"));
    }

    @Test
    public void openThePrizeAndTheRules() {
        BaseActivity slam = open(logIn(), R.id.homeButtonSlamFan);
        slam.findViewById(R.id.slamInsideGameHeaderPrizeIcon).performClick();
        SlamPrizeDetailActivity prize = next(SlamPrizeDetailActivity.class);
        assertTrue(screenText(prize), screenText(prize).contains("Signed racket"));
        assertReadable(prize);
        // The rules open from the overflow menu of the slam activity, which still exists beneath
        // the prize screen.
        menu(slam, R.id.slamMenuSlamFanRules);
        assertReadable(next(SlamRulesActivity.class));
    }

    @Test
    public void sendAnEmailInvite() {
        BaseActivity slam = open(logIn(), R.id.homeButtonSlamFan);
        slam.findViewById(R.id.slamShareLayoutEmailButton).performClick();
        View invite = dialog(slam);
        assertReadable(invite);
        ((TextView) invite.findViewById(R.id.slamPopupShareEmailInviteNameInput)).setText("Andy");
        ((TextView) invite.findViewById(R.id.slamPopupShareEmailInviteEmailInput)).setText("andy@example");
        invite.findViewById(R.id.slamPopupShareEmailInviteSendButton).performClick();
        // The address without a full domain is refused with a toast, and no invitation is written.
        assertEquals("Please enter a valid email address", latestToast());
        assertTrue(server.all("invitation").isEmpty());
        ((TextView) invite.findViewById(R.id.slamPopupShareEmailInviteEmailInput)).setText("andy@example.com");
        invite.findViewById(R.id.slamPopupShareEmailInviteSendButton).performClick();
        await("the invitation", () -> !server.all("invitation").isEmpty());
    }

    /**
     * Opens the slam screen and switches to the picks tab. Waits until the list has 4 items, item
     * 1 reports view type 3 and row 2 can be laid out, so callers can click rows at once.
     */
    private static BaseActivity picks(MainActivity main) {
        BaseActivity slam = open(main, R.id.homeButtonSlamFan);
        slam.findViewById(R.id.slamInGameTabPicksTab).performClick();
        RecyclerView list = slam.findViewById(R.id.slamInGamePicksLayoutRecycler);
        await("the round's matches", () -> list.getAdapter().getItemCount() == 4 && list.getAdapter().getItemViewType(1) == 3 && row(slam, 2) != null);
        return slam;
    }

    /**
     * Takes the picks list from the given activity and delegates to the list overload.
     */
    private static View row(Activity slam, int position) {
        return row((RecyclerView) slam.findViewById(R.id.slamInGamePicksLayoutRecycler), position);
    }

    /** The row at this position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Returns null past the end, so `await` conditions can poll with `row(...) != null` while
        // the list is still loading.
        if (position >= list.getAdapter().getItemCount()) return null;
        list.scrollToPosition(position);
        // Measuring and laying out by hand runs the layout pass that `scrollToPosition` only
        // requests. The holder for the position then exists straight away, at the list's current
        // size.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        // Null when no holder is bound at that position yet.
        return h == null ? null : h.itemView;
    }

    /**
     * Waits until the fragment found by the lookup is a DialogFragment whose view has been
     * created, then returns that view so callers can reach the dialog's widgets.
     */
    private static View dialog(FragmentActivity activity) {
        await("a dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("") instanceof DialogFragment
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("")).getView() != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("")).getView();
    }

    /**
     * Opens the toolbar overflow, then taps the item through AppTest's `tapMenuItem`.
     */
    private static void menu(BaseActivity slam, int item) {
        slam.findViewById(R.id.menuSlamToolbarOverflow).performClick();
        tapMenuItem(item);
    }
}
