/*
 * Holds one row of a club search query, read from a cursor by ClubSearch_QueryTable, and turns it
 * into a Club.
 */
package com.galberix.Str8SetsTennis.local.querymodel;

import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.User;

import java.util.Hashtable;
import java.util.Objects;

public class ClubSearch {

    public ClubSearch() {}

    /**
     * The fields are package-private so the query adapter in this package can set them directly.
     */
    Long id;

    String city;

    String name;

    String country;

    String postcode;

    String state;

    String streetAddress;

    /**
     * Copies every field onto a new Club. If the app player's club dictionary has an entry under
     * this id, that entry's association to the player is copied as well. A null dictionary or a
     * missing key leaves the association unset.
     */
    public Club convertToClub() {
        Club convertedClub = new Club();
        convertedClub.setId(this.id);
        convertedClub.setName(this.name);
        convertedClub.setCity(this.city);
        convertedClub.setCountry(this.country);
        convertedClub.setPostcode(this.postcode);
        convertedClub.setState(this.state);
        convertedClub.setStreetAddress(this.streetAddress);
        Hashtable<Long, Club> clubsAssociatedToPlayerDictionary = User.getAppPlayer().clubsAssociatedToPlayerDictionary;
        if(clubsAssociatedToPlayerDictionary != null) {
            // Set the club association to player on the hydrated club if a club association exists.
            if(clubsAssociatedToPlayerDictionary.containsKey(convertedClub.getId())) {
                // The association comes from the player's stored club, not from the search row.
                convertedClub.setAssociationToPlayer(Objects.requireNonNull(clubsAssociatedToPlayerDictionary.get(convertedClub.getId())).getAssociationToPlayer());
            }
        }
        return convertedClub;
    }
}
