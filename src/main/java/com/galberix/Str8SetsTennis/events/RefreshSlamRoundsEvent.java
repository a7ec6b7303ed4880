package com.galberix.Str8SetsTennis.events;

public class RefreshSlamRoundsEvent {
    //Is posted to trigger a refresh of the slam rounds


    public RefreshSlamRoundsEvent(){

    }
}
