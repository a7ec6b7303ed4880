/*
 * Holds a list of comments and a list of player-thread records, and offers two linear lookups by
 * thread id over them. doesThreadHaveUnreadComments reports whether any comment belongs to a
 * thread. getPlayerThreadIdForThreadId returns the matching PlayerThread object itself, not an id.
 * Both treat a null or empty list as no match.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.galberix.Str8SetsTennis.model.MessageThreadComment;
import com.galberix.Str8SetsTennis.model.PlayerThread;
import com.google.gson.annotations.Expose;

import java.util.List;

public class NewMessageThreadCommentsResponse {

    @Expose
    private List<MessageThreadComment> comments;
    @Expose
    private List<PlayerThread> playerthreads;

    public List<MessageThreadComment> getComments() {
        return this.comments;
    }

    public void setComments(List<MessageThreadComment> comments) {
        this.comments = comments;
    }

    public List<PlayerThread> getPlayerThreads() {
        return this.playerthreads;
    }

    public void setPlayerThreads(List<PlayerThread> playerthreads) {
        this.playerthreads = playerthreads;
    }

    /**
     * Returns true on the first comment whose thread equals threadId and skips null entries. For
     * example, comments for threads 3 and 7 give true for 7 and false for 5.
     */
    public boolean doesThreadHaveUnreadComments(long threadId) {
        List<MessageThreadComment> comments = this.getComments();
        if (comments != null && !comments.isEmpty()) {
            for (MessageThreadComment commentThread : comments) {
                if (commentThread != null && commentThread.getThread() == threadId) {
                    return true;
                }
            }
        }

        return false;
    }

    public PlayerThread getPlayerThreadIdForThreadId(long id) {
        List<PlayerThread> playerTheads = this.getPlayerThreads();
        if (playerTheads != null && !playerTheads.isEmpty()) {
            for (PlayerThread playerThread : playerTheads) {
                // Unlike the comment scan, this loop does not null-check entries. A null element,
                // or a null from getThread(), throws NullPointerException here.
                if (playerThread.getThread().getId() == id) {
                    return playerThread;
                }
            }
        }

        return null;
    }
}
