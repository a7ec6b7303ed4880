/*
 * Lists message threads as summary cards. Each card shows the kind of recipient, the title, an
 * optional subject, the latest comment text, the time of latest activity and an unread marker.
 * Unread state is read at bind time from MessageManager's cached new-comments response. Tapping a
 * card posts the thread as a sticky EventBus event and then starts MessageThreadActivity. Because
 * the event is sticky, the thread is still held on the bus when that screen subscribes.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.MessageThreadActivity;
import com.galberix.Str8SetsTennis.databinding.MessageSummaryRowCardBinding;
import com.galberix.Str8SetsTennis.events.PassMessageThreadEvent;
import com.galberix.Str8SetsTennis.local.manage.MessageManager;
import com.galberix.Str8SetsTennis.model.MessageThread;
import com.galberix.Str8SetsTennis.model.MessageThreadComment;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.response.NewMessageThreadCommentsResponse;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessagesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is an inner class, not a static one, so onClick can reach the adapter's mThreads and
     * mActivity.
     */
    public class ViewHolderThread extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final MessageSummaryRowCardBinding binding;

        ViewHolderThread(MessageSummaryRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int index = getAdapterPosition();
            // getAdapterPosition returns -1 while an update is pending, and setThreads may have
            // swapped in a shorter list. In either case the tap is ignored.
            if (mThreads == null || index < 0 || index >= mThreads.size()) {
                return;
            }
            // Pass the thread to the thread screen
            EventBus.getDefault().postSticky(new PassMessageThreadEvent(mThreads.get(index)));
            // The sticky post comes before the start, so the event is already stored when the new
            // screen looks for it.
            mActivity.startActivity(new Intent(mActivity, MessageThreadActivity.class));
        }
    }

    private final FragmentActivity mActivity;
    /**
     * Replaced by setThreads. onBindViewHolder and onClick always read the current list.
     */
    private List<MessageThread> mThreads;

    public MessagesListAdapter(List<MessageThread> threads, FragmentActivity activity) {
        mThreads = threads;
        mActivity = activity;
    }

    public void setThreads(List<MessageThread> threads) {
        mThreads = threads;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderThread(MessageSummaryRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageThread thread = mThreads.get(position);
        MessageSummaryRowCardBinding binding = ((ViewHolderThread) holder).binding;
        // The app player's id is passed to getMostRecentCommentText, which builds the preview
        // text.
        long playerId = User.getAppPlayer().getId();

        binding.messageSummaryFromSource.setText(getSourceText(thread));
        binding.messageSummaryFromText.setText(thread.getMessageTitle(mActivity));
        binding.messageSummarySubject.setText(thread.getSubject());
        // GONE removes the subject view from the layout whenever the subject is null or empty.
        binding.messageSummarySubject.setVisibility(thread.getSubject() == null || thread.getSubject().isEmpty() ? View.GONE : View.VISIBLE);
        binding.messageSummaryMessageText.setText(thread.getMostRecentCommentText(mActivity, playerId));

        MessageThreadComment recent = thread.getMostRecentComment();
        // If the thread has no comments yet, the card falls back to the thread's own stamp for its
        // date.
        String stamp = recent != null ? recent.getStamp() : thread.getStamp();
        binding.messageSummaryLastDate.setText(DateTimeUtils.getFormattedDateAndTime(mActivity, DateTimeUtils.getDateTimeStampLocalisedFromGMTStamp(stamp)));

        // Unread state comes from the cached new comments for the player
        NewMessageThreadCommentsResponse unread = MessageManager.getInstance().getNewMessageThreadComments();
        // If no new-comments response is cached, every thread shows as read.
        boolean isUnread = unread != null && unread.doesThreadHaveUnreadComments(thread.getId());
        // INVISIBLE, unlike GONE, keeps the marker's space, so the card layout does not shift
        // between read and unread.
        binding.messageSummaryUnreadImage.setVisibility(isUnread ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The checks run in a fixed order and the first match wins. A thread flagged as both group and
     * competition is labelled Club, and a thread matching none is labelled Player.
     */
    private String getSourceText(MessageThread thread) {
        if (thread.isRecipientGroup()) {
            return mActivity.getString(R.string.Club);
        } else if (thread.isRecipientCompetition()) {
            return mActivity.getString(R.string.Competition);
        } else if (thread.isRecipientMultiplePlayers()) {
            return mActivity.getString(R.string.Players);
        }
        return mActivity.getString(R.string.Player);
    }

    @Override
    public int getItemCount() {
        return mThreads == null ? 0 : mThreads.size();
    }
}
