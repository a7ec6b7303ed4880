package com.galberix.Str8SetsTennis.events;

/**
 * Marker event with no data; posting it asks listeners to close the keyboard.
 */
public class CloseKeyboardEvent {

    public CloseKeyboardEvent() {

    }
}
