/*
 * Holds one thread id as a boxed Long, so a missing or null "thread" key stays null instead of
 * becoming 0.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.google.gson.annotations.Expose;

public class ExistingThreadResponse {

    @Expose
    private Long thread;

    public Long getThread() {
        return this.thread;
    }

    public void setThread(Long thread) {
        this.thread = thread;
    }

}
