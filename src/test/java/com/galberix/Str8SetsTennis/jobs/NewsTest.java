/*
 * Checks the news screen against the server object from AppTest. The tests cover story order,
 * opening a story and a club newsletter in the web view, reacting with an emoji, seeing who
 * reacted, and refusing a reaction while the email is unverified. openNews logs in, opens the news
 * button and waits for a seeded headline before each test's own steps. popup reads the
 * application's most recent popup window.
 */
package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.WebViewActivity;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NewsTest extends AppTest {

    private static BaseActivity openNews() {
        BaseActivity news = open(logIn(), R.id.homeButtonNews);
        await("the news", () -> screenText(news).contains("Riverside opens two new clay courts"));
        assertReadable(news);
        return news;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The newest story comes first. */
    @Test
    public void readTheNewsAStoryAndTheClubNewsletters() {
        // Story 1's stamp is moved back, so the other seeded story is newer and must be listed
        // above it.
        server.get("news", 1).addProperty("stamp", "2020-01-01T10:00:00");
        BaseActivity news = openNews();
        String screen = screenText(news);
        assertTrue(screen, screen.indexOf("Rafa beats Serena in the Summer League") < screen.indexOf("Riverside opens two new clay courts"));
        // findViewById returns the first headline in the view tree, which is the top story.
        news.findViewById(R.id.newsCardHeadline).performClick();
        WebViewActivity story = next(WebViewActivity.class);
        assertReadable(story);
        // The story body is loaded into the web view as base64 data, so it is decoded as UTF-8
        // before comparing.
        assertEquals("A close first set.", new String(Base64.decode(shadowOf((WebView) story.findViewById(R.id.webviewLayout)).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8));

        news.findViewById(R.id.newsFilterClubNewsletters).performClick();
        await("the newsletters", () -> screenText(news).contains("June newsletter") && screenText(news).contains("May newsletter"));
        assertReadable(news);
        news.findViewById(R.id.clubNewsletterCardHeading).performClick();
        WebViewActivity letter = next(WebViewActivity.class);
        assertReadable(letter);
        // A newsletter opens its URL in the web view instead of inline data.
        assertEquals("https://riverside.example/newsletter/june", shadowOf((WebView) letter.findViewById(R.id.webviewLayout)).getLastLoadedUrl());
    }

    @Test
    public void reactToAStoryAndSeeWhoReacted() {
        BaseActivity news = openNews();
        news.findViewById(R.id.emojisReactionViewWow).performClick();
        // The stored reaction must join player 1, news 1 and the reaction code "W".
        await("my reaction stored", () -> server.all("newsreaction").stream().anyMatch(r -> r.get("player").getAsLong() == 1
                && r.get("news").getAsLong() == 1 && r.get("reaction").getAsString().equals("W")));
        awaitAnswers(); // the app has taken in the story with my reaction
        news.findViewById(R.id.emojisReactionViewLoveText).performClick();
        // Tapping the love count opens a popup, which must list a player who loved the story.
        await("who loved it", () -> popup() != null
                && screenText(popup().getContentView()).contains("Serena"));
        assertReadable(popup().getContentView());
    }

    @Test
    public void reactingNeedsAVerifiedEmail() {
        // With contact 1 unverified, the tap must be refused with a toast, and the server must
        // keep only its two seeded reactions.
        server.get("contact", 1).addProperty("verified", false);
        BaseActivity news = openNews();
        news.findViewById(R.id.emojisReactionViewWow).performClick();
        assertEquals(news.getString(R.string.VerifyPleaseAtLeastOne), latestToast());
        assertEquals(2, server.all("newsreaction").size());
    }
}
