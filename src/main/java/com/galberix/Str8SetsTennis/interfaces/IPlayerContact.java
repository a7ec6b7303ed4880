/*
 * Exposes a player's numeric id and name for contact lists.
 */
package com.galberix.Str8SetsTennis.interfaces;

public interface IPlayerContact {
	long getPlayerId();
	String getName();
}
