package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.SlamCommentRowCardBinding;
import com.galberix.Str8SetsTennis.model.SlamComment;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;

import java.util.List;

public class SlamCommentsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private List<SlamComment> mSlamComments;

    /**
     * constructor
     *
     * @param context context
     */
    public SlamCommentsListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Creates viewholder
     *
     * @param parent   ViewGroup
     * @param viewType int
     * @return ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SlamCommentRowCardBinding itemBinding = SlamCommentRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    /**
     * Binds appopriate data to viewholder
     *
     * @param holder   an instance of ViewHolder
     * @param position int
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (mSlamComments == null) {
            return;
        }

        // get the current comment
        SlamComment slamComment = mSlamComments.get(position);

        // get the view holder for the row
        ViewHolder castHolder = (ViewHolder) holder;

        // set the player
        castHolder.binding.slamCommentRowCardPlayerName.setText(slamComment.getPlayer().getNameAbbv());

        // if the slamComment is associated with a slamMatch, format the title
        if (slamComment.getSlamMatch() != null) {

            // format the match comment title
            String matchComment = slamComment.getSlamMatch().getMatchCommentTitle(mContext, slamComment.getSlamRound());

            // assign to the match badge view
            castHolder.binding.slamCommentRowCardMatchBadgeText.setText(matchComment);

        } else {

            // display empty string for the slamComment/match
            castHolder.binding.slamCommentRowCardMatchBadgeText.setText(mContext.getString(R.string.EmptyString));
        }

        // set the comment text
        castHolder.binding.slamCommentRowCardCommentText.setText(slamComment.getText());

        // get the date from the slamComment
        String created = slamComment.getCreated();

        // localise the date/time
        String localisedDateTimeStamp = DateTimeUtils.getDateTimeStampLocalisedFromGMTStamp(created);

        // format the localised date/time for display
        String formattedDate = DateTimeUtils.getFormattedDateAndTime(mContext, localisedDateTimeStamp);

        // display the formatted created date/time for the slamComment
        castHolder.binding.slamCommentRowCardDateTimeText.setText(formattedDate);
    }

    /**
     * get count of items in the list
     *
     * @return the number of items in the list of slam comments
     */
    @Override
    public int getItemCount() {
        if (mSlamComments == null) {
            return 0;
        }
        return mSlamComments.size();
    }

    /**
     * stores a list of SlamComments
     *
     * @param slamComments List<SlamComment>
     */
    public void setSlamComments(List<SlamComment> slamComments) {
        this.mSlamComments = slamComments;
    }

    /**
     * returns the number of slamComments
     *
     * @return long
     */
    public long getSlamCommentCount() {
        if (mSlamComments == null) {
            return 0;
        }
        return mSlamComments.size();
    }

    /**
     * ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final SlamCommentRowCardBinding binding;

        ViewHolder(SlamCommentRowCardBinding mBinding) {
            super(mBinding.getRoot());

            this.binding = mBinding;
        }
    }
}
