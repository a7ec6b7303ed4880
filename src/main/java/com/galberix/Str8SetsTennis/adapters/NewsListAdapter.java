/*
 * Feeds a RecyclerView with news entries, drawing each one either as a match-result card or as a
 * story card, and lets the user pick one of four emoji reactions on either kind. getItemViewType
 * and onBindViewHolder both use isMatchNews, so a row is always bound with the holder type it was
 * created with. A reaction tap first redraws the icons and updates the local list. It then posts,
 * patches or deletes the reaction through NewsApi and refetches the item to replace the local
 * copy. The shared updateLock flag lets only one such request chain run at a time, and it is
 * cleared when the refetch finishes or any step fails. Tapping a count, or long-pressing an icon,
 * opens a popup listing who reacted with that emotion.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.WebViewActivity;
import com.galberix.Str8SetsTennis.controls.GenericTextListPopup;
import com.galberix.Str8SetsTennis.databinding.NewsMatchRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.NewsRowCardBinding;
import com.galberix.Str8SetsTennis.events.PassContentToWebViewEvent;
import com.galberix.Str8SetsTennis.model.News;
import com.galberix.Str8SetsTennis.model.NewsReaction;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.NewsApi;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.EmojiReactionUtils;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.PlayerAndContactUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The news list adapter.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for strings, colours and drawables, and cast to Activity when a story is opened, so it
     * must be an Activity context.
     */
    private final Context mContext;
    /**
     * Parses each match date in the pattern set in the constructor, with a literal T between date
     * and time and no zone or fraction; a string that doesn't fit falls back to the "recently"
     * text in onBindViewHolder.
     */
    private final SimpleDateFormat mDateStampFormat;

    /**
     * May be null, in which case the adapter shows no rows; replaced whole by setNews and edited
     * entry by entry by the reaction updates.
     */
    private List<News> newsList;
    /**
     * True while a reaction save or delete and its follow-up refetch are in flight; it is read in
     * click handlers and written in observers that run on the main thread.
     */
    private boolean updateLock;

    /**
     * Instantiates a new News List adapter.
     *
     * @param newsList         the news list
     * @param context          the context
     */
    public NewsListAdapter(List<News> newsList, Context context) {
        this.mContext = context;
        this.mDateStampFormat = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        this.newsList = newsList;
    }

    /**
     * Returns 1 for a match card and 0 for a story card, and onCreateViewHolder inflates by the
     * same two numbers. A null list yields 0, although getItemCount then reports no rows to ask
     * about.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.newsList == null) {
            return 0;
        } else if (isMatchNews(newsList.get(position))) {
            return 1;
        }
        return 0;
    }

    /**
     * The type News item ViewHolder.
     */
    class ViewHolderNewsItem extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder and deselectAllEmojiIconsAndSelect can reach the card's views
         * directly through the outer class.
         */
        private final NewsRowCardBinding binding;

        /**
         * Instantiates the News view holder.
         *
         * @param binding the binding
         */
        ViewHolderNewsItem(NewsRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Both the headline and the detail text open the full story.
            binding.newsCardHeadline.setOnClickListener(v -> newsItemClicked());
            binding.newsCardDetail.setOnClickListener(v -> newsItemClicked());

            // A short tap on an icon selects that reaction, or retracts it if it is already the
            // user's, and starts the save.
            binding.newsCardEmojiLayout.emojisReactionViewHappiness.setOnClickListener(v -> emojiReactionClicked(binding.newsCardEmojiLayout.emojisReactionViewHappiness));
            binding.newsCardEmojiLayout.emojisReactionViewSad.setOnClickListener(v -> emojiReactionClicked(binding.newsCardEmojiLayout.emojisReactionViewSad));
            binding.newsCardEmojiLayout.emojisReactionViewLove.setOnClickListener(v -> emojiReactionClicked(binding.newsCardEmojiLayout.emojisReactionViewLove));
            binding.newsCardEmojiLayout.emojisReactionViewWow.setOnClickListener(v -> emojiReactionClicked(binding.newsCardEmojiLayout.emojisReactionViewWow));

            // Tapping a count shows who chose that reaction; a long press on the matching icon
            // does the same.
            binding.newsCardEmojiLayout.emojisReactionViewHappinessText.setOnClickListener(v -> emojiReactionClickedOnTotal(binding.newsCardEmojiLayout.emojisReactionViewHappinessText));
            binding.newsCardEmojiLayout.emojisReactionViewSadText.setOnClickListener(v -> emojiReactionClickedOnTotal(binding.newsCardEmojiLayout.emojisReactionViewSadText));
            binding.newsCardEmojiLayout.emojisReactionViewLoveText.setOnClickListener(v -> emojiReactionClickedOnTotal(binding.newsCardEmojiLayout.emojisReactionViewLoveText));
            binding.newsCardEmojiLayout.emojisReactionViewWowText.setOnClickListener(v -> emojiReactionClickedOnTotal(binding.newsCardEmojiLayout.emojisReactionViewWowText));

            binding.newsCardEmojiLayout.emojisReactionViewHappiness.setOnLongClickListener(v -> emojiReactionLongClicked(binding.newsCardEmojiLayout.emojisReactionViewHappiness));
            binding.newsCardEmojiLayout.emojisReactionViewSad.setOnLongClickListener(v -> emojiReactionLongClicked(binding.newsCardEmojiLayout.emojisReactionViewSad));
            binding.newsCardEmojiLayout.emojisReactionViewLove.setOnLongClickListener(v -> emojiReactionLongClicked(binding.newsCardEmojiLayout.emojisReactionViewLove));
            binding.newsCardEmojiLayout.emojisReactionViewWow.setOnLongClickListener(v -> emojiReactionLongClicked(binding.newsCardEmojiLayout.emojisReactionViewWow));
        }

        /**
         * Click event on News item to show the story in full.
         */
        void newsItemClicked() {
            // make use of sticky event to pass data
            News news = newsList.get(getAdapterPosition());
            // The cast requires the adapter to have been built with an Activity context, because
            // startActivity is called on it.
            Activity activity = (Activity) mContext;
            Intent intent = new Intent(mContext, WebViewActivity.class);
            // The sticky post goes out before the activity starts, and EventBus keeps the event,
            // so WebViewActivity can still receive the story text and heading when it registers
            // later.
            EventBus.getDefault().postSticky(new PassContentToWebViewEvent(news.getText(), mContext.getResources().getString(R.string.NewsStory)));
            activity.startActivity(intent);
        }

        void emojiReactionClicked(View v) {
            // The int position selects the View overload, which compares the tapped emotion with
            // the stored one. The icons are redrawn before the save so the tap shows at once.
            deselectAllEmojiIconsAndSelect(this, v, getAdapterPosition());
            updateReactionForNewsItem(getAdapterPosition(), v);
        }

        void emojiReactionClickedOnTotal(View v) {
            News News = newsList.get(getAdapterPosition());
            String emotion = EmojiReactionUtils.getEmotionConstantFromView(v);
            displayReactionPopupPlayersForEmotion(v, emotion, News);
        }

        boolean emojiReactionLongClicked(View v) {
            News News = newsList.get(getAdapterPosition());
            String emotion = EmojiReactionUtils.getEmotionConstantFromView(v);
            displayReactionPopupPlayersForEmotion(v, emotion, News);
            // Returning true consumes the long press, so the short-tap handler on the same icon
            // does not fire as well.
            return true;
        }
    }

    /**
     * Type Match News item view Holder.
     */
    class ViewHolderNewsMatch extends RecyclerView.ViewHolder {

        private final NewsMatchRowCardBinding binding;

        /**
         * Instantiates an Match News view holder.
         *
         * @param binding the binding
         */
        ViewHolderNewsMatch(NewsMatchRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Match cards get the same reaction wiring as story cards but no listener to open a
            // story, since match news is recognised by having no story text.
            binding.newsMatchEmojiLayout.emojisReactionViewHappiness.setOnClickListener(v -> emojiReactionClicked(binding.newsMatchEmojiLayout.emojisReactionViewHappiness));
            binding.newsMatchEmojiLayout.emojisReactionViewSad.setOnClickListener(v -> emojiReactionClicked(binding.newsMatchEmojiLayout.emojisReactionViewSad));
            binding.newsMatchEmojiLayout.emojisReactionViewLove.setOnClickListener(v -> emojiReactionClicked(binding.newsMatchEmojiLayout.emojisReactionViewLove));
            binding.newsMatchEmojiLayout.emojisReactionViewWow.setOnClickListener(v -> emojiReactionClicked(binding.newsMatchEmojiLayout.emojisReactionViewWow));

            binding.newsMatchEmojiLayout.emojisReactionViewHappinessText.setOnClickListener(v -> emojiReactionClickedOnTotal(binding.newsMatchEmojiLayout.emojisReactionViewHappinessText));
            binding.newsMatchEmojiLayout.emojisReactionViewSadText.setOnClickListener(v -> emojiReactionClickedOnTotal(binding.newsMatchEmojiLayout.emojisReactionViewSadText));
            binding.newsMatchEmojiLayout.emojisReactionViewLoveText.setOnClickListener(v -> emojiReactionClickedOnTotal(binding.newsMatchEmojiLayout.emojisReactionViewLoveText));
            binding.newsMatchEmojiLayout.emojisReactionViewWowText.setOnClickListener(v -> emojiReactionClickedOnTotal(binding.newsMatchEmojiLayout.emojisReactionViewWowText));

            binding.newsMatchEmojiLayout.emojisReactionViewHappiness.setOnLongClickListener(v -> emojiReactionLongClicked(binding.newsMatchEmojiLayout.emojisReactionViewHappiness));
            binding.newsMatchEmojiLayout.emojisReactionViewSad.setOnLongClickListener(v -> emojiReactionLongClicked(binding.newsMatchEmojiLayout.emojisReactionViewSad));
            binding.newsMatchEmojiLayout.emojisReactionViewLove.setOnLongClickListener(v -> emojiReactionLongClicked(binding.newsMatchEmojiLayout.emojisReactionViewLove));
            binding.newsMatchEmojiLayout.emojisReactionViewWow.setOnLongClickListener(v -> emojiReactionLongClicked(binding.newsMatchEmojiLayout.emojisReactionViewWow));
        }

        void emojiReactionClicked(View v) {
            // The same select-then-save order as on story cards, with the lock check left to
            // updateReactionForNewsItem.
            deselectAllEmojiIconsAndSelect(this, v, getAdapterPosition());
            updateReactionForNewsItem(getAdapterPosition(), v);
        }

        void emojiReactionClickedOnTotal(View v) {
            News News = newsList.get(getAdapterPosition());
            String emotion = EmojiReactionUtils.getEmotionConstantFromView(v);
            displayReactionPopupPlayersForEmotion(v, emotion, News);
        }

        /**
         * Returning true consumes the long press so no short tap follows.
         */
        boolean emojiReactionLongClicked(View v) {
            News News = newsList.get(getAdapterPosition());
            String emotion = EmojiReactionUtils.getEmotionConstantFromView(v);
            displayReactionPopupPlayersForEmotion(v, emotion, News);
            return true;
        }
    }

    /**
     * Create view holder view holder based on viewType provided by getItemViewType.
     *
     * @param parent   the parent ViewGroup
     * @param viewType the view type
     * @return the RecyclerView.ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 comes from getItemViewType for match news, and any other value gets a story
        // card. Both layouts inflate with attachToRoot false, because RecyclerView attaches the
        // row itself.
        if (viewType == 1) {
            return new ViewHolderNewsMatch(NewsMatchRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new ViewHolderNewsItem(NewsRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Get item count.
     *
     * @return the item count, which will be zero if the news is null
     */
    @Override
    public int getItemCount() {
        int newsSize;
        // A null list counts as empty, so RecyclerView never asks to bind a row.
        if (this.newsList == null) {
            newsSize =  0;
        } else {
            newsSize =  this.newsList.size();
        }
        return newsSize;
    }

    /**
     * Bind the fields of the view holder to the news item.
     *
     * @param holder   the view holder
     * @param position the position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no list, or a null entry at this position, the holder is left as it was and keeps
        // whatever it last displayed.
        if (this.newsList == null) {
            return;
        }
        News news = newsList.get(position);
        if (news == null) {
            return;
        }
        if (isMatchNews(news)) {
            // The cast holds because getItemViewType applied the same isMatchNews test to this
            // position.
            ViewHolderNewsMatch viewHolderNewsMatch = (ViewHolderNewsMatch) holder;
            // Reset to the neutral colour first, since a recycled holder may still carry a won or
            // lost colour from another row.
            viewHolderNewsMatch.binding.newsMatchResultColour.setBackgroundColor(ContextCompat.getColor(mContext, R.color.matchNotMe));
            String headline = news.getHeadline();
            String newsMatchTypeHeading = "";
            String[] headlineParts = new String[2];
            // only a "played" headline skips the result colouring
            boolean defeated = true;
            if (headline.contains("defeated ")) {
                newsMatchTypeHeading = mContext.getResources().getString(R.string.LC_defeated);
                // For a headline such as "A defeated B", the split gives "A " for the first line
                // and "B" for the second.
                headlineParts = headline.split("defeated ");
                defeated = true;
            } else if (headline.contains("played ")) {
                newsMatchTypeHeading = mContext.getResources().getString(R.string.LC_played);
                headlineParts = headline.split("played ");
                defeated = false;
            }
            SpannableString formattedMatchNewsHeadlinePart0 = FormattingUtils.getFormattedMatchNewsHeadline(headlineParts[0], mContext);
            // A headline that ends right at the keyword splits into a single part, because split
            // drops trailing empty strings, and the second line is then not set.
            if (headlineParts.length > 1) {
                String headlinePart1 = headlineParts[1];
                if (headlinePart1 != null) {
                    SpannableString formattedMatchNewsHeadlinePart1 = FormattingUtils.getFormattedMatchNewsHeadline(headlinePart1, mContext);
                    viewHolderNewsMatch.binding.newsMatchHeadlineLine2.setText(formattedMatchNewsHeadlinePart1);
                }
            }
            viewHolderNewsMatch.binding.newsMatchTypeHeading.setText(newsMatchTypeHeading);
            viewHolderNewsMatch.binding.newsMatchHeadlineLine1.setText(formattedMatchNewsHeadlinePart0);

            // Made visible first because a recycled holder may have hidden it for an earlier row.
            viewHolderNewsMatch.binding.newsMatchScore.setVisibility(View.VISIBLE);
            String score = news.getFirstline();
            if (!score.isEmpty()) {
                // A 0-0 score, like an empty one, hides the score line instead of showing it.
                if (score.equalsIgnoreCase("0-0")) {
                    viewHolderNewsMatch.binding.newsMatchScore.setVisibility(View.GONE);
                } else {
                    Spanned formattedMatchScore = FormattingUtils.getFormattedMatchScore(news.getFirstline(), mContext);
                    viewHolderNewsMatch.binding.newsMatchScore.setText(formattedMatchScore);
                }
            } else {
                viewHolderNewsMatch.binding.newsMatchScore.setVisibility(View.GONE);
            }

            String whenOccurred = "";
            try {
                // The elapsed-time text comes from the parsed date, and a ParseException swaps in
                // the localised "recently" text.
                whenOccurred = DateTimeUtils.getTimeElapsedSinceNow(mDateStampFormat.parse(news.getMatchDate()));
            } catch (ParseException ignored) {
                whenOccurred = mContext.getResources().getString(R.string.LC_recently);
            }
            // The localised prefix and the elapsed text are joined with a single space.
            String whenPlayed = mContext.getResources().getString(R.string.MatchPlayed) + " " + whenOccurred;
            String matchWhenAndVenue = whenPlayed;
            viewHolderNewsMatch.binding.newsMatchWhenPlayed.setText(matchWhenAndVenue);
            // now set colour map for match result
            if (defeated) {
                // if player is team 1
                //    - colour green if player team 1 winner
                //    - colour red if player team 2 winner
                // if player is team 2
                //    - colour red if player team 1 winner
                //    - colour green if player team 2 winner
                int currentPlayerTeamNoInNews = PlayerAndContactUtils.getCurrentPlayerTeamNoInNews(news);
                // Example: the current player is team 2 and getMatchWinner returns 1, so the bar
                // turns matchLost. A winner value other than 1 or 2, or a player on neither team,
                // leaves the neutral colour set above.
                if (currentPlayerTeamNoInNews == 1) {
                    switch (news.getMatchWinner()) {
                        case 1:
                            viewHolderNewsMatch.binding.newsMatchResultColour.setBackgroundColor(ContextCompat.getColor(mContext, R.color.matchWon));
                            break;
                        case 2:
                            viewHolderNewsMatch.binding.newsMatchResultColour.setBackgroundColor(ContextCompat.getColor(mContext, R.color.matchLost));
                            break;
                        default:
                            break;

                    }
                }
                if (currentPlayerTeamNoInNews == 2) {
                    switch (news.getMatchWinner()) {
                        case 1:
                            viewHolderNewsMatch.binding.newsMatchResultColour.setBackgroundColor(ContextCompat.getColor(mContext, R.color.matchLost));
                            break;
                        case 2:
                            viewHolderNewsMatch.binding.newsMatchResultColour.setBackgroundColor(ContextCompat.getColor(mContext, R.color.matchWon));
                            break;
                        default:
                            break;

                    }
                }
            }
            // set reaction values pulled from API
            viewHolderNewsMatch.binding.newsMatchEmojiLayout.emojisReactionViewHappinessText.setText(news.getReactionCountForDisplayForReaction("H"));
            // Codes H, L, W and S stand for happiness, love, wow and sad, the same codes
            // deselectAllEmojiIconsAndSelect switches on.
            viewHolderNewsMatch.binding.newsMatchEmojiLayout.emojisReactionViewLoveText.setText(news.getReactionCountForDisplayForReaction("L"));
            viewHolderNewsMatch.binding.newsMatchEmojiLayout.emojisReactionViewWowText.setText(news.getReactionCountForDisplayForReaction("W"));
            viewHolderNewsMatch.binding.newsMatchEmojiLayout.emojisReactionViewSadText.setText(news.getReactionCountForDisplayForReaction("S"));
            // if user has reacted, deselect all then set icon
            deselectAllEmojiIconsAndSelect(viewHolderNewsMatch, news.getMyReaction(), null);
        } else {
            // The story card shows the headline and first line as plain text, with none of the
            // match formatting.
            ViewHolderNewsItem viewHolderNewsItem = (ViewHolderNewsItem) holder;
            viewHolderNewsItem.binding.newsCardHeadline.setText(news.getHeadline());
            viewHolderNewsItem.binding.newsCardDetail.setText(news.getFirstline());
            // set reaction values pulled from API
            viewHolderNewsItem.binding.newsCardEmojiLayout.emojisReactionViewHappinessText.setText(news.getReactionCountForDisplayForReaction("H"));
            viewHolderNewsItem.binding.newsCardEmojiLayout.emojisReactionViewLoveText.setText(news.getReactionCountForDisplayForReaction("L"));
            viewHolderNewsItem.binding.newsCardEmojiLayout.emojisReactionViewWowText.setText(news.getReactionCountForDisplayForReaction("W"));
            viewHolderNewsItem.binding.newsCardEmojiLayout.emojisReactionViewSadText.setText(news.getReactionCountForDisplayForReaction("S"));
            // if user has reacted, deselect all then set icon
            deselectAllEmojiIconsAndSelect(viewHolderNewsItem, news.getMyReaction(), null);
        }
    }

    /**
     * Sets news.
     *
     * @param NewsList the news list
     */
    public void setNews(List<News> NewsList) {
        // Swaps the list reference without notifying the adapter, so the caller must trigger a
        // refresh for the rows to change.
        this.newsList = NewsList;
    }

    /**
     * Determine if news item is a match news item.
     *
     * @param news the news
     * @return the boolean
     */
    private boolean isMatchNews(News news) {
        // Match news is recognised by having no story text, and null and empty text count alike.
        String text = news.getText();
        return (text == null || text.isEmpty());
    }

    /**
     * Deselect all emoji icons on view holder and select only one.
     *
     * @param holder          the view holder
     * @param myReaction      the reaction to select
     * @param myOriginalReaction the current reaction selected by calling user
     */
    private void deselectAllEmojiIconsAndSelect(Object holder, String myReaction, String myOriginalReaction) {
        // deselect all emoji icons
        if (holder instanceof ViewHolderNewsItem) {
            // Each of the four icons is reset to its plain drawable, so at most one can end up
            // selected.
            ViewHolderNewsItem vh = (ViewHolderNewsItem) holder;
            vh.binding.newsCardEmojiLayout.emojisReactionViewWow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_wow_35x35));
            vh.binding.newsCardEmojiLayout.emojisReactionViewHappiness.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_happiness_35x35));
            vh.binding.newsCardEmojiLayout.emojisReactionViewLove.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_love_35x35));
            vh.binding.newsCardEmojiLayout.emojisReactionViewSad.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_sad_35x35));
            // select if one selected
            if (myReaction != null && !myReaction.isEmpty()) {
                // When the tapped reaction equals the stored one, ignoring case, the user is
                // retracting it and every icon stays plain. Binding passes null here, so a stored
                // reaction is always drawn selected.
                if (myOriginalReaction != null && myOriginalReaction.equalsIgnoreCase(myReaction)) {
                    // don't select, will be deleted
                    return;
                }
                // Upper-casing lets a lower-case code still match, and an unknown code leaves all
                // icons plain.
                switch (myReaction.toUpperCase()) {
                    case "H":
                        vh.binding.newsCardEmojiLayout.emojisReactionViewHappiness.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_happiness_35x35_selected));
                        break;
                    case "L":
                        vh.binding.newsCardEmojiLayout.emojisReactionViewLove.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_love_35x35_selected));
                        break;
                    case "S":
                        vh.binding.newsCardEmojiLayout.emojisReactionViewSad.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_sad_35x35_selected));
                        break;
                    case "W":
                        vh.binding.newsCardEmojiLayout.emojisReactionViewWow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_wow_35x35_selected));
                        break;
                    default:
                }
            }
        } else if (holder instanceof ViewHolderNewsMatch) {
            // Same reset-then-select steps as for story cards, applied to the match card's emoji
            // layout.
            ViewHolderNewsMatch vh = (ViewHolderNewsMatch) holder;
            vh.binding.newsMatchEmojiLayout.emojisReactionViewWow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_wow_35x35));
            vh.binding.newsMatchEmojiLayout.emojisReactionViewHappiness.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_happiness_35x35));
            vh.binding.newsMatchEmojiLayout.emojisReactionViewLove.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_love_35x35));
            vh.binding.newsMatchEmojiLayout.emojisReactionViewSad.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_sad_35x35));
            // select if one selected
            if (myReaction != null && !myReaction.isEmpty()) {
                if (myOriginalReaction != null && myOriginalReaction.equalsIgnoreCase(myReaction)) {
                    // don't select, will be deleted
                    return;
                }
                switch (myReaction.toUpperCase()) {
                    case "H":
                        vh.binding.newsMatchEmojiLayout.emojisReactionViewHappiness.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_happiness_35x35_selected));
                        break;
                    case "L":
                        vh.binding.newsMatchEmojiLayout.emojisReactionViewLove.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_love_35x35_selected));
                        break;
                    case "S":
                        vh.binding.newsMatchEmojiLayout.emojisReactionViewSad.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_sad_35x35_selected));
                        break;
                    case "W":
                        vh.binding.newsMatchEmojiLayout.emojisReactionViewWow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_emoji_wow_35x35_selected));
                        break;
                    default:
                }
            }
        }
    }

    /**
     * Deselect all emoji icons on view holder and select only one.
     *
     * @param holder          view holder
     * @param emojiImageView  reaction to select
     * @param position        view holder position
     */
    private void deselectAllEmojiIconsAndSelect(Object holder, View emojiImageView, int position) {
        // Example: the stored reaction is H and the Happiness icon is tapped, so H arrives twice
        // and all icons end up plain; tapping Love instead selects Love.
        String myReaction = EmojiReactionUtils.getEmotionConstantFromView(emojiImageView);
        // Reads the stored reaction before updateReactionForNewsItem changes the list entry, since
        // both click handlers call this method first.
        String originalReaction = newsList.get(position).getMyReaction();
        deselectAllEmojiIconsAndSelect(holder, myReaction, originalReaction);
    }

    /**
     * Call API to update reaction.
     *
     * @param newsPosition position
     * @param emojiImageView emotion
     */
    private void updateReactionForNewsItem(int newsPosition, View emojiImageView) {
        // a previous reaction is still being saved: show the saved state again and ignore this tap
        if (updateLock) {
            notifyItemChanged(newsPosition);
            return;
        }
        // The tapped icon is mapped to its emotion code, the same kind of code stored as the
        // item's own reaction.
        String emotion = EmojiReactionUtils.getEmotionConstantFromView(emojiImageView);
        News News = newsList.get(newsPosition);
        // check if player already reacted, and if so do they want to delete their reaction?
        if (News.getMyReaction() != null) {
            // Tapping the stored reaction again retracts it: the delete request starts, the local
            // list is updated with a null emotion, and nothing is posted.
            if (News.getMyReaction().equalsIgnoreCase(emotion)) {
                // player is retracting original reaction
                deleteReaction(News, newsPosition);
                // Runs while the delete request is still pending, because its observer is called
                // back later on the main thread, so the retraction shows before the server
                // answers.
                updateReactionAfterTap(newsPosition, null);
                return;
            }
        }
        // set up the reaction to save
        NewsReaction newsReaction = new NewsReaction();
        // The saved reaction carries the news id, the emotion code and the app's current player.
        newsReaction.setNewsId(News.getId());
        newsReaction.setReaction(emotion);
        Player appPlayer = User.getAppPlayer();
        newsReaction.setPlayer(appPlayer);
        // The local update happens first and the network save second, so the count and icon change
        // immediately.
        updateReactionAfterTap(newsPosition, emotion);
        assignReaction(News, newsReaction, newsPosition);
    }

    /**
     * Assign reaction to news item.
     *
     * @param News news
     * @param newsReaction emotion
     * @param position view holder position
     */
    private void assignReaction(News News, NewsReaction newsReaction, int position) {
        // Stops a second chain from starting; the lock is released only by the error handler below
        // or by updateReactionAfterSubmit.
        if (updateLock) {
            return;
        }
        updateLock = true;
        NewsApi newsApi = NewsApi.getAPI();
        // A zero id means the user has no saved reaction on this item yet.
        long myReactionId = News.getMyReactionId();
        // One observer serves both the post and the patch request, because the follow-up is the
        // same for either.
        SingleObserver<NewsReaction> singleObserver = new SingleObserver<NewsReaction>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(NewsReaction savedPlayerResponseReaction) {
                // update local News and interface adapter
                updateReactionAfterSubmit(position, newsApi);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // The cast expects an HTTP error; any other throwable fails it and is caught
                    // below, so only the lock is released. A 403 for an unverified user shows the
                    // verification message, and other HTTP errors show the generic one.
                    if (((HttpException) e).code() == HttpURLConnection.HTTP_FORBIDDEN && !User.isUserVerified()) {
                        UserInterfaceUtils.showToast(mContext.getString(R.string.VerifyPleaseAtLeastOne));
                    } else {
                        UserInterfaceUtils.showToast(mContext.getString(R.string.ErrorAddingNewsReaction));
                    }
                } catch (Exception ignore) {
                }
                // Cleared after any error so later taps are accepted again, while the local counts
                // from the tap stay as they were.
                updateLock = false;
            }
        };
        // Example: an id of 0 posts a new reaction, and any other id, such as 42, patches that
        // stored reaction with the new emotion.
        if (myReactionId == 0) {
            // Network work runs on the io scheduler and the observer runs on the main thread, so
            // the list and updateLock are changed only on the UI thread.
            newsApi.postReactionToNewsItem(newsReaction)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(singleObserver);
        } else {
            newsApi.patchReactionToNewsItem(News.getMyReactionId(), newsReaction)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(singleObserver);
        }
    }

    /**
     * Delete reaction from news item.
     *
     * @param News News
     * @param position view holder position
     */
    private void deleteReaction(News News, int position) {
        long myReactionId = News.getMyReactionId();
        // Without a stored id there is nothing on the server to remove, so no request is sent and
        // the lock stays free.
        if (myReactionId == 0) {
            return;
        }
        // A chain already in flight makes this a no-op, and the retraction then exists only
        // locally.
        if (updateLock) {
            return;
        }
        updateLock = true;
        NewsApi newsApi = NewsApi.getAPI();
        // The delete is addressed by the stored reaction id, not by the news id.
        newsApi.deleteReactionFromNewsItem(myReactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Response<Void> voidResponse) {
                        // As with a save, the item is refetched and the lock is released once that
                        // refetch finishes.
                        updateReactionAfterSubmit(position, newsApi);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the lock is released, and the list keeps the retraction
                        // made locally.
                        updateLock = false;
                    }
                });
    }

    /**
     * Update local list following a tap.
     *
     * @param position the position
     * @param emotion the new reaction
     */
    private void updateReactionAfterTap(int position, String emotion) {
        // The entry is replaced with the News that EmojiReactionUtils returns for the new emotion,
        // null meaning a retraction. Then every row is rebound, so counts and icons redraw from
        // the list.
        News News = newsList.get(position);
        News = EmojiReactionUtils.updateNewsReactionTotal(News, emotion);
        newsList.set(position, News);
        notifyDataSetChanged();
    }

    /**
     * Update local list after processing completes for add, update or delete.
     *
     * @param position the position
     * @param newsApi the news api
     */
    private void updateReactionAfterSubmit(int position, NewsApi newsApi) {
        // Fetches the item by the id stored at this position. The position was captured at tap
        // time, so this relies on the list keeping its order until the answer arrives.
        newsApi.getNewsItem(newsList.get(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<News>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(News returnedNews) {
                        // The server copy replaces the local one, so the next tap reads the saved
                        // reaction id and counts; the lock is released only after this.
                        newsList.set(position, returnedNews);
                        notifyDataSetChanged();
                        updateLock = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refetch still releases the lock, leaving the locally updated
                        // entry in place.
                        updateLock = false;
                    }
                });
    }

    /**
     * Show reaction names list popup.
     *
     * @param popUpHost         host element
     * @param myReason          the reaction to include at top of popup
     * @param news              news
     */
    private void displayReactionPopupPlayersForEmotion(View popUpHost, String myReason, News news) {
        // Unverified users, and emotions with a zero count, get no popup.
        if (!User.isUserVerified()) {
            return; // player is not verified
        }
        if (news.getReactionCountForReaction(myReason) == 0) {
            return;
        }
        // The heading is the localised name of the emotion. The popup receives the news id and
        // emotion code and loads the list of names itself.
        String myHeading = EmojiReactionUtils.getEmotionText(mContext, myReason);
        // The background drawable and the three colours come from app resources, so the popup
        // matches the theme of this list.
        new GenericTextListPopup(mContext, popUpHost, myHeading, null, ContextCompat.getDrawable(mContext, R.drawable.shape_background_generic_text_popup), ContextCompat.getColor(mContext, R.color.genericTextListPopupBackground), ContextCompat.getColor(mContext, R.color.genericTextListPopupHeadingTextColour), ContextCompat.getColor(mContext, R.color.genericTextListPopupListTextColour))
                .openAsReactionNamesList(news.getId(), myReason);
    }

}
