/*
 * Holds a response to a request, exposed to JSON. It keeps the responder as a nested
 * MatchaHitResponder, free-text comments and a start time stored as the raw string. The request it
 * answers is held only by id, under matcha_hit_request.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchaHitResponse {
    @Expose private long id;
    @Expose private String comments;
    @Expose @SerializedName("start_time") private String startTime;
    /**
     * A primitive long, so it is 0 when the key is missing; no nested request object is kept.
     */
    @Expose @SerializedName("matcha_hit_request") private long matchaHitRequest;
    @Expose private MatchaHitResponder responder;

    public long getId() {
        return id;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getMatchaHitRequest() {
        return matchaHitRequest;
    }

    public void setMatchaHitRequest(long matchaHitRequest) {
        this.matchaHitRequest = matchaHitRequest;
    }

    public MatchaHitResponder getResponder() {
        return responder;
    }

    public void setResponder(MatchaHitResponder responder) {
        this.responder = responder;
    }
}
