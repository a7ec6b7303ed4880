/*
 * Models a message thread that Gson reads and writes through its exposed fields. It holds the ids
 * of the players, tournaments and clubs it is addressed to, its message groups and an ordered list
 * of comments. The recipient checks pick which branch getMessageTitle uses, tried in order: single
 * player, then several players, then competition, then group. The last comment in the list counts
 * as the most recent. The two setup methods fill a new thread for sending by the app player,
 * giving the thread and its single comment the same player object and the same timestamp.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.Context;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.local.manage.CompetitionManager;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MessageThread {

    @Expose
    private long id;

    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    @Expose
    @SerializedName("player_set")
    private List<Long> playerSet = new ArrayList<>();
    public List<Long> getPlayerSet() {
        return playerSet;
    }
    public void setPlayerSet(List<Long> playerSet) {
        this.playerSet = playerSet;
    }

    @Expose
    private String stamp;
    public String getStamp() {
        return stamp;
    }
    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    @Expose
    @SerializedName("tournament_set")
    private List<Long> tournamentSet = new ArrayList<>();
    public List<Long> getTournamentSet() {
        return tournamentSet;
    }
    public void setTournamentSet(List<Long> tournamentSet) {
        this.tournamentSet = tournamentSet;
    }

    @Expose
    private PlayerFromCircle player;
    public PlayerFromCircle getPlayer() {
        return player;
    }
    public void setPlayer(PlayerFromCircle player) {
        this.player = player;
    }

    @Expose
    @SerializedName("club_set")
    private List<Long> clubSet = new ArrayList<Long>();
    public List<Long> getClubSet() {
        return clubSet;
    }
    public void setClubSet(List<Long> clubSet) {
        this.clubSet = clubSet;
    }

    @Expose
    @SerializedName("comment_set")
    private List<MessageThreadComment> commentSet = new ArrayList<>();

    public List<MessageThreadComment> getCommentSet() {
        return commentSet;
    }
    public void setCommentSet(List<MessageThreadComment> commentSet) {
        this.commentSet = commentSet;
    }

    @Expose
    private String subject;
    public String getSubject() {
        return subject;
    }
    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Expose
    @SerializedName("group_set")
    private List<MessageGroup> groupSet = new ArrayList<>();
    public List<MessageGroup> getGroupSet() {
        return groupSet;
    }
    public void setGroupSet(List<MessageGroup> groupSet) {
        this.groupSet = groupSet;
    }

    //Methods:
    public static List<MessageThread> filterForThreadsWithComments(List<MessageThread> threadList) {
        List<MessageThread> withComments = new ArrayList<>();
        if (threadList == null || threadList.isEmpty()) {
            return withComments;
        }
        for (MessageThread single : threadList) {
            if (single.getCommentSet() != null && !single.getCommentSet().isEmpty()) {
                withComments.add(single);
            }
        }
        return withComments;
    }

    public void addComment(MessageThreadComment add) {
        // When the comment list has been set to null, the comment is dropped without any sign.
        if (commentSet == null) { return; }
        commentSet.add(add);
    }
    public MessageThreadComment getMostRecentComment() {
        // Treats the last list element as the newest, so this depends on comments being kept in
        // send order. Returns null when there are none.
        List<MessageThreadComment> comments = getCommentSet();
        if (comments == null || comments.isEmpty()) {
            return null;
        }
        return comments.get(comments.size()-1);
    }
    /**
     * Example: id 42 and a newest comment by player 42 reading "See you" gives the Me string, then
     * ": See you". A comment by anyone else gives the bare text, and no comments gives "".
     */
    public String getMostRecentCommentText(Context context, long longPlayerId) {
        MessageThreadComment recent = getMostRecentComment();
        if (recent == null) { return ""; }
        if (recent.getPlayer().getId() == longPlayerId) {
            return context.getString(R.string.Me) + ": " + recent.getText();
        }
        return recent.getText();
    }

    /**
     * Uses the thread's own player if it is not the given id. Otherwise it walks the comments from
     * newest to oldest, skipping null entries, and returns the first author with a different id.
     * Example: thread player 5, caller 5, comment authors 7, 5, 5 from oldest to newest gives
     * player 7's name. Returns "" when nobody else is found.
     */
    private String getNameOfOtherPlayerInThread(long longPlayerId) {
        if (longPlayerId != getPlayer().getId()) {
            return getPlayer().getName();
        }
        List<MessageThreadComment> comments = getCommentSet();
        if (comments == null || comments.isEmpty()) { return ""; }

        for (int i = comments.size()-1; i >= 0; i--) {
            MessageThreadComment comment = comments.get(i);
            if (comment != null) {
                if (comment.getPlayer().getId() != longPlayerId) {
                    return comment.getPlayer().getName();
                }
            }
        }
        return "";
    }

    public boolean isRecipientCompetition() {
        if (tournamentSet != null && !tournamentSet.isEmpty()) {
            return true;
        }
        return false;
    }
    public boolean isRecipientSinglePlayer() {
        // Exactly one player id. This cannot be true at the same time as
        // isRecipientMultiplePlayers, which needs more than one.
        if (playerSet != null && playerSet.size() == 1) {
            return true;
        }
        return false;
    }
    public boolean isRecipientMultiplePlayers() {
        if (playerSet != null && playerSet.size() > 1) {
            return true;
        }
        return false;
    }
    public boolean isRecipientGroup() {
        if (groupSet != null && !groupSet.isEmpty()) {
            return true;
        }
        return false;
    }
    public String getMessageTitle(Context context) {
        // The generic Message string is kept unless the branch that matches finds a non-empty,
        // more specific name.
        String messageTitle = context.getString(R.string.Message);
        if (isRecipientSinglePlayer()) {
            long longPlayerId = User.getAppPlayer().getId();
            String otherPlayerName = getNameOfOtherPlayerInThread(longPlayerId);
            if (otherPlayerName.trim().isEmpty()) {   //Blank name: fall back to the player's circle entry.
                // The one id in playerSet is looked up among the app player's circle entries, past
                // or present, to recover a name.
                long otherPlayerId = getPlayerSet().get(0);
                PlayerCircleSrc playerCircleSrc = User.getAppPlayer().hasPlayerEverBeenInCircle(otherPlayerId);
                if (playerCircleSrc != null && playerCircleSrc.getThePlayer() != null) {
                    otherPlayerName = playerCircleSrc.getThePlayer().getName();
                }
            }
            if (otherPlayerName != null && !otherPlayerName.isEmpty()) {
                messageTitle = otherPlayerName;
            }
        } else if (isRecipientMultiplePlayers()) {
            // Example: three player ids give "3 " followed by the Players string.
            messageTitle = getPlayerSet().size() + " " + context.getResources().getString(R.string.Players);
        } else if (isRecipientCompetition()) {
            // Only the first tournament id is used for the title.
            long longTournamentId = getTournamentSet().get(0);
            String tournamentTitle = CompetitionManager.getInstance().getCompetitionNameById(longTournamentId);
            if (tournamentTitle != null && !tournamentTitle.isEmpty()) {
                messageTitle = tournamentTitle;
            }
        } else if (isRecipientGroup()) {
            String groupTitle = getGroupSet().get(0).getName();
            if (groupTitle != null && !groupTitle.isEmpty()) {
                messageTitle = groupTitle;
            }
        }
        return messageTitle;
    }
    public String getMessageCommentSender(Context context, MessageThreadComment messageComment) {
        // Starts from the commenter's name. In a group thread, if the first group's club has an
        // administrator record for the commenter and the club name is non-empty, the sender
        // becomes the club name, a newline, then the ClubAdministrator label.
        String sender = messageComment.getPlayer().getName();
        if (isRecipientGroup()) {
            Club club = getGroupSet().get(0).getClub();
            ClubAdministrator clubAdministrator = (club != null ? club.getClubAdminForPlayer(messageComment.getPlayer().getPlayerId()) : null);
            if (clubAdministrator != null) {
                String clubName = club.getName();
                if (clubName != null && !clubName.isEmpty()) {
                    sender = clubName + "\n" + context.getString(R.string.ClubAdministrator);
                }
            }
        }
        return sender;
    }

    public void setupCompetitionThread(long appPlayerId, Competition competition, String subject, String textMessage) {
        // Returns without changing anything when there is no competition or the player id is 0.
        if (competition == null || appPlayerId == 0) { return; }
        // Read once so that the thread and its first comment carry the same timestamp.
        String stampForNow = DateTimeUtils.getDateTimeForServerGMT();

        //Remember, in this case the Player of the Thread is the same as the Comment Player in this case!...
        PlayerFromCircle appPlayer = new PlayerFromCircle();
        // Only the id is set on this player, so its name getters return null or "".
        appPlayer.setId(appPlayerId);
        setPlayer(appPlayer);

        List<Long> tournamentIds = new ArrayList<>();
        tournamentIds.add(competition.getId());
        setTournamentSet(tournamentIds);

        setSubject(subject);
        setStamp(stampForNow);

        //Now we add the Comment.
        List<MessageThreadComment> commentSet = new ArrayList<>();
        // A new one-element list replaces any earlier comments on this thread.
        MessageThreadComment messageComment = new MessageThreadComment();
        messageComment.setStamp(stampForNow);
        messageComment.setPlayer(appPlayer);
        messageComment.setText(textMessage);
        commentSet.add(messageComment);
        setCommentSet(commentSet);
    }

    public void setupPlayerThread(long appPlayerId, List<Long> playerIds, String subject, String textMessage) {
        // An empty id list is accepted; the thread then matches none of the player recipient
        // checks.
        if (playerIds == null || appPlayerId == 0) { return; }
        String stampForNow = DateTimeUtils.getDateTimeForServerGMT();

        //Remember, in this case the Player of the Thread is the same as the Comment Player in this case!...
        PlayerFromCircle appPlayer = new PlayerFromCircle();
        appPlayer.setId(appPlayerId);
        setPlayer(appPlayer);

        // Stores the caller's list itself, so later changes the caller makes to it show up in the
        // thread.
        setPlayerSet(playerIds);

        setSubject(subject);
        setStamp(stampForNow);

        //Now we add the Comment.
        List<MessageThreadComment> commentSet = new ArrayList<>();
        MessageThreadComment messageComment = new MessageThreadComment();
        messageComment.setStamp(stampForNow);
        messageComment.setPlayer(appPlayer);
        messageComment.setText(textMessage);
        commentSet.add(messageComment);
        setCommentSet(commentSet);
    }

}
