package com.galberix.Str8SetsTennis.events;

/**
 * Data-less signal that the clubs have finished loading from the server.
 */
public class ClubsLoadedFromServerEvent {

    public ClubsLoadedFromServerEvent() {

    }
}
