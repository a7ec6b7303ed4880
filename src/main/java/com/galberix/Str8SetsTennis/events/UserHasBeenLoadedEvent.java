/*
 * Wraps a single User set by the constructor and returned unchanged by getUser.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.User;

public class UserHasBeenLoadedEvent {

    private final User mUser;

    public UserHasBeenLoadedEvent(User user){

        mUser = user;
    }

    public User getUser(){

        return mUser;
    }

}
