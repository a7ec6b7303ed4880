/*
 * Displays club newsletters as RecyclerView cards with the club name, title, summary and how long
 * ago each one was modified. Binding parses the modified timestamp with one shared
 * SimpleDateFormat and turns it into elapsed-time text, or shows the localized "recently" string
 * when parsing fails. Tapping any part of a card posts a sticky EventBus event with the newsletter
 * URL and a heading, then starts WebViewActivity from the context, which must be an Activity.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.WebViewActivity;
import com.galberix.Str8SetsTennis.databinding.NewsClubRowCardBinding;
import com.galberix.Str8SetsTennis.events.PassContentToWebViewEvent;
import com.galberix.Str8SetsTennis.model.ClubNewsletter;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClubNewsletterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final SimpleDateFormat mDateStampFormat;
    private List<ClubNewsletter> newsletterList;

    public ClubNewsletterListAdapter(List<ClubNewsletter> newsletterList, Context context) {
        this.mContext = context;
        // The pattern has no time zone or fractional seconds, and parse(String) reads from the
        // start and ignores trailing text, so a value ending in '.123' still parses to the whole
        // second.
        mDateStampFormat = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        this.newsletterList = newsletterList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClubNewsletterListAdapter.ViewHolderNewsletter(NewsClubRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, which matches the early return in onBindViewHolder.
        if(newsletterList == null) {
            return 0;
        }
        return newsletterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(newsletterList == null) {
            return;
        }

        ClubNewsletter newsletter = newsletterList.get(position);
        if(newsletter == null) {
            return;
        }

        ViewHolderNewsletter myHolder = (ViewHolderNewsletter) holder;

        String updateDateTimeString;
        try {
            updateDateTimeString = DateTimeUtils.getTimeElapsedSinceNow(mDateStampFormat.parse(newsletter.getModified()));
        } catch (ParseException e) {
            // A timestamp that does not match the pattern, such as a date-only value, shows the
            // generic "recently" text instead of failing the bind.
            updateDateTimeString = mContext.getResources().getString(R.string.LC_recently);
        }

        myHolder.binding.clubNewsletterDate.setText(updateDateTimeString);
        myHolder.binding.clubNewsletterCardClubName.setText(newsletter.getClubName());
        myHolder.binding.clubNewsletterCardHeading.setText(newsletter.getTitle());
        myHolder.binding.clubNewsletterCardDetail.setText(newsletter.getSummary());
    }

    class ViewHolderNewsletter extends RecyclerView.ViewHolder {
        private final NewsClubRowCardBinding binding;

        ViewHolderNewsletter(NewsClubRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // All five views share one handler, so a tap opens the newsletter whether it lands on
            // the card or on one of its child text views.
            this.binding.clubNewsletterDate.setOnClickListener(view -> cardClicked());
            this.binding.clubNewsletterCardClubName.setOnClickListener(view -> cardClicked());
            this.binding.clubNewsletterCardHeading.setOnClickListener(view -> cardClicked());
            this.binding.clubNewsletterCardDetail.setOnClickListener(view -> cardClicked());
            this.binding.clubNewsletterCard.setOnClickListener(view -> cardClicked());
        }

        void cardClicked() {
            final ClubNewsletter newsletter;

            // The position is read when the card is clicked rather than captured at bind time.
            newsletter = newsletterList.get(getAdapterPosition());
            // A newsletter without a URL does nothing when tapped.
            if(newsletter.getUrl() == null || newsletter.getUrl().isEmpty()) {
                return;
            }

            Activity activity = (Activity) mContext;
            Intent intent = new Intent(mContext, WebViewActivity.class);

            // The event is posted sticky and before startActivity, so the default bus keeps it for
            // a subscriber that registers after the post. The heading is the ClubNewsletter string
            // resource.
            EventBus.getDefault().postSticky(new PassContentToWebViewEvent(
                    newsletter.getUrl(), mContext.getResources().getString(R.string.ClubNewsletter)));

            activity.startActivity(intent);
        }

    }

    /**
     * Only the reference changes, and rows refresh after the caller notifies the adapter.
     */
    public void setNewsletters(List<ClubNewsletter> newsletterList) {
        this.newsletterList = newsletterList;
    }

}
