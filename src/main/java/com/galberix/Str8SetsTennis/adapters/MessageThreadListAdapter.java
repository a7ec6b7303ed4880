/*
 * Shows the comments of one MessageThread as a chat list. It picks an outgoing row layout for
 * comments posted by the app's own player and an incoming layout for all others. getItemViewType
 * makes that choice, and onCreateViewHolder inflates the matching binding and passes its three
 * text views into one shared holder type. onBindViewHolder then fills the sender name, the local
 * date and time, and the text. setThread only replaces the field and makes no notify call.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.MessageThreadActivity;
import com.galberix.Str8SetsTennis.databinding.MessageIncomingRowLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.MessageOutgoingRowLayoutBinding;
import com.galberix.Str8SetsTennis.model.MessageThread;
import com.galberix.Str8SetsTennis.model.MessageThreadComment;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;

public class MessageThreadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type values travel from getItemViewType into onCreateViewHolder, and are compared
     * again in onBindViewHolder.
     */
    private static final int TYPE_INCOMING = 0;
    private static final int TYPE_OUTGOING = 1;

    static class ViewHolderComment extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView date;
        private final TextView text;

        /**
         * The holder takes the name, date and text views as separate arguments because the two
         * layouts name their fields differently. This lets one bind path serve both row types.
         */
        ViewHolderComment(ViewBinding binding, TextView name, TextView date, TextView text) {
            super(binding.getRoot());
            this.name = name;
            this.date = date;
            this.text = text;
        }
    }

    private final MessageThreadActivity mActivity;
    private MessageThread mThread;

    public MessageThreadListAdapter(MessageThread thread, MessageThreadActivity activity) {
        mThread = thread;
        mActivity = activity;
    }

    public void setThread(MessageThread thread) {
        mThread = thread;
    }

    @Override
    public int getItemViewType(int position) {
        MessageThreadComment comment = mThread.getCommentSet().get(position);
        // A comment with no player is always treated as incoming, and the null check keeps getId
        // from being called on it.
        boolean isMine = comment.getPlayer() != null && comment.getPlayer().getId() == User.getAppPlayer().getId();
        return isMine ? TYPE_OUTGOING : TYPE_INCOMING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_OUTGOING) {
            MessageOutgoingRowLayoutBinding b = MessageOutgoingRowLayoutBinding.inflate(inflater, parent, false);
            return new ViewHolderComment(b, b.messageThreadOutgoingName, b.messageThreadOutgoingDate, b.messageThreadOutgoingText);
        }
        MessageIncomingRowLayoutBinding b = MessageIncomingRowLayoutBinding.inflate(inflater, parent, false);
        return new ViewHolderComment(b, b.messageThreadIncomingName, b.messageThreadIncomingDate, b.messageThreadIncomingText);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageThreadComment comment = mThread.getCommentSet().get(position);
        ViewHolderComment commentHolder = (ViewHolderComment) holder;
        // getItemViewType is worked out again here. Own comments show the "Me" string resource;
        // others show the sender name the thread resolves for that comment.
        commentHolder.name.setText(getItemViewType(position) == TYPE_OUTGOING ? mActivity.getString(R.string.Me)
                : mThread.getMessageCommentSender(mActivity, comment));
        // The comment's stamp is GMT and is converted to local time before it is formatted.
        commentHolder.date.setText(DateTimeUtils.getFormattedDateAndTime(mActivity, DateTimeUtils.getDateTimeStampLocalisedFromGMTStamp(comment.getStamp())));
        commentHolder.text.setText(comment.getText());
    }

    @Override
    public int getItemCount() {
        // Either a missing thread or a missing comment set gives an empty list.
        return (mThread == null || mThread.getCommentSet() == null) ? 0 : mThread.getCommentSet().size();
    }
}
