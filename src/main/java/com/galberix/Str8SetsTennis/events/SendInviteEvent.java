/*
 * Has no fields, so an instance carries no information beyond its type.
 */
package com.galberix.Str8SetsTennis.events;

public class SendInviteEvent {
    public SendInviteEvent(){

    }
}
