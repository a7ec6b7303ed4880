/*
 * Holds a club's court-booking rules as Gson maps them: whether booking is enabled, whether
 * non-members may book, limits on advance days, booking duration and cancellation, and the sports
 * and equipment on offer. The rule fields are primitives, so any rule missing from the JSON reads
 * as false or 0. The helper methods turn the two lists into yes/no checks for whether several
 * sports or any equipment exist. The minimum booking length and the cancel-minutes value are fixed
 * at 30 rather than read from the data.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.model.reference.Sport;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourtBookingParameters {

    @Expose
    private Long club;

    @Expose
    private boolean enabled;

    /**
     * These JSON keys are PascalCase, unlike the snake_case keys on the list fields. The
     * SerializedName values must match the payload exactly, or the fields stay at their defaults.
     */
    @Expose
    @SerializedName("AllowNonMember")
    private boolean allowNonMember;

    @Expose
    @SerializedName("AdvanceBookingDaysLimit")
    private int advanceBookingDaysLimit;

    @Expose
    @SerializedName("MaxBookingDurationMembers")
    private int maxBookingDurationMembers;

    @Expose
    @SerializedName("MaxBookingDurationNonMembers")
    private int maxBookingDurationNonMembers;

    @Expose
    @SerializedName("CancellationDayLimit")
    private int cancellationDayLimit;

    @Expose
    @SerializedName("available_sports")
    private List<Sport> availableSports;

    @Expose
    @SerializedName("available_equipment")
    private List<ClubEquipment> availableEquipment;

    public Long getClub() {
        return club;
    }

    public void setClub(Long club) {
        this.club = club;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isAllowNonMember() {
        return allowNonMember;
    }

    public void setAllowNonMember(boolean allowNonMember) {
        this.allowNonMember = allowNonMember;
    }

    public int getAdvanceBookingDaysLimit() {
        return advanceBookingDaysLimit;
    }

    public void setAdvanceBookingDaysLimit(int advanceBookingDaysLimit) {
        this.advanceBookingDaysLimit = advanceBookingDaysLimit;
    }

    public int getMaxBookingDurationMembers() {
        return maxBookingDurationMembers;
    }

    public void setMaxBookingDurationMembers(int maxBookingDurationMembers) {
        this.maxBookingDurationMembers = maxBookingDurationMembers;
    }

    public int getMaxBookingDurationNonMembers() {
        return maxBookingDurationNonMembers;
    }

    public void setMaxBookingDurationNonMembers(int maxBookingDurationNonMembers) {
        this.maxBookingDurationNonMembers = maxBookingDurationNonMembers;
    }

    public int getCancellationDayLimit() {
        return cancellationDayLimit;
    }

    public void setCancellationDayLimit(int cancellationDayLimit) {
        this.cancellationDayLimit = cancellationDayLimit;
    }

    public List<Sport> getAvailableSports() {
        return availableSports;
    }

    public void setAvailableSports(List<Sport> availableSports) {
        this.availableSports = availableSports;
    }

    public List<ClubEquipment> getAvailableEquipment() {
        return availableEquipment;
    }

    public void setAvailableEquipment(List<ClubEquipment> availableEquipment) {
        this.availableEquipment = availableEquipment;
    }

    /**
     * True only with two or more sports. A single sport or a null list gives false.
     */
    public boolean hasMultipleSports() {
        return (availableSports != null && availableSports.size() > 1);
    }

    /**
     * A null or empty equipment list both mean the club has no equipment.
     */
    public boolean hasEquipment() {
        return (availableEquipment != null && !availableEquipment.isEmpty());
    }

    /**
     * A constant 30 that no field or JSON key overrides.
     */
    public int getMinBookingDuration() {
        return 30;
    }

    /**
     * Also a constant 30, kept apart from cancellationDayLimit and never read from the payload.
     */
    public int getCancelMinutesNotAcceptedMatchaHit() {
        return 30;
    }
}
