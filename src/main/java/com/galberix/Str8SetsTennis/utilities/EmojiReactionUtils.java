/*
 * Keeps a news item's reaction counters in step with the current user's reaction, and maps between
 * reaction views, one-letter codes ("H", "S", "L", "W") and display strings.
 * updateNewsReactionTotal takes one off the count of the previous reaction, then adds one for the
 * new reaction, both through adjustNewsReactionTotal.
 */
package com.galberix.Str8SetsTennis.utilities;

import android.content.Context;
import android.view.View;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.model.News;

public class EmojiReactionUtils {
    public static News updateNewsReactionTotal(News news, String newReaction) {
        if (news == null) {
            return null;
        }
        // Removing the old reaction first means choosing the same code again leaves its count
        // unchanged, e.g. "L" with loveCount 5 goes to 4 and back to 5.
        adjustNewsReactionTotal(news, news.getMyReaction(), -1);
        boolean reactionAdded = false;
        if (newReaction != null && !newReaction.isEmpty()) {
            news.setMyReaction(newReaction.toUpperCase());
            adjustNewsReactionTotal(news, news.getMyReaction(), 1);
            reactionAdded = true;
        }
        // A null or empty newReaction clears both the reaction and its id, so the old count stays
        // reduced by one.
        if (!reactionAdded) {
            news.setMyReaction(null);
            news.setMyReactionId(0L);
        }
        return news;
    }

    private static void adjustNewsReactionTotal(News news, String reactionName, int quantity) {
        if (news == null || reactionName == null) {
            return;
        }

        // Codes are upper-cased here as well, so callers may pass "l" or "L".
        reactionName = reactionName.toUpperCase();

        // A code outside the four cases matches nothing and leaves every count as it was.
        switch (reactionName) {
            case "S":
                news.setSadCount(news.getSadCount() + quantity);
                // Counts are clamped at zero, so removing a reaction from a count of 0 gives 0
                // rather than -1.
                if (news.getSadCount() < 0) {
                    news.setSadCount(0L);
                }
                break;
            case "H":
                news.setHahaCount(news.getHahaCount() + quantity);
                if (news.getHahaCount() < 0) {
                    news.setHahaCount(0L);
                }
                break;
            case "L":
                news.setLoveCount(news.getLoveCount() + quantity);
                if (news.getLoveCount() < 0) {
                    news.setLoveCount(0L);
                }
                break;
            case "W":
                news.setWowCount(news.getWowCount() + quantity);
                if (news.getWowCount() < 0) {
                    news.setWowCount(0L);
                }
                break;
        }
    }

    public static String getEmotionConstantFromView(View view) {
        if (view == null) {
            return null;
        }
        int id = view.getId();
        if (id == R.id.emojisReactionViewHappiness || id == R.id.emojisReactionViewHappinessText) {
            return "H";
        }
        if (id == R.id.emojisReactionViewSad || id == R.id.emojisReactionViewSadText) {
            return "S";
        }
        if (id == R.id.emojisReactionViewLove || id == R.id.emojisReactionViewLoveText) {
            return "L";
        }
        if (id == R.id.emojisReactionViewWow || id == R.id.emojisReactionViewWowText) {
            return "W";
        }
        // An unmapped view gives an empty string, not null; the emoji and its text label map to
        // the same code.
        return "";
    }

    public static String getEmotionText(Context context, String reaction) {
        // reaction must be non-null; an empty or unknown code yields null.
        if (reaction.isEmpty()) {
            return null;
        }
        reaction = reaction.toUpperCase();
        switch (reaction) {
            case "H":
                return context.getResources().getString(R.string.NewsReasonHaHa);
            case "L":
                return context.getResources().getString(R.string.NewsReasonLove);
            case "W":
                return context.getResources().getString(R.string.NewsReasonWow);
            case "S":
                return context.getResources().getString(R.string.NewsReasonSad);
        }
        return null;
    }

}
