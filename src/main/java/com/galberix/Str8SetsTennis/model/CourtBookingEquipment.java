/*
 * Pairs a ClubEquipment item with a quantity on a court booking. id is boxed and null until set,
 * while quantity is a primitive that is 0 when absent from the JSON.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class CourtBookingEquipment {
    @Expose private Long id;
    @Expose private ClubEquipment equipment;
    @Expose private int quantity;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ClubEquipment getEquipment() {
        return equipment;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
