package com.galberix.Str8SetsTennis.events;

public class RefreshUserDisplayEvent {
    //Is posted to trigger a refresh of the user display
    public RefreshUserDisplayEvent(){
    }
}
