package com.galberix.Str8SetsTennis.events;

public class RefreshUnreadMessageThreadsEvent {
    //Is posted to trigger a refresh of the unread message threads



    public RefreshUnreadMessageThreadsEvent(){


    }
}
