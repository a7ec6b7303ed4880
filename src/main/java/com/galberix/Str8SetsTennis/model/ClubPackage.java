/*
 * Holds a club's package record, whose fields Gson reads and writes and ClubPackage_Table
 * persists; hasExpired checks the expiry string against the current time.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.model.reference.ClubPackageType;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Calendar;
import java.util.Date;

public class ClubPackage extends BaseModel {
    @Expose
    private long id;

    @Expose
    private long club;

    @Expose
    private String expires;

    /**
     * The JSON key is package, a reserved word in Java, so the field carries another name.
     */
    @Expose
    @SerializedName(value = "package")
    private ClubPackageType clubPackageType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getClub() {
        return club;
    }

    public void setClub(long club) {
        this.club = club;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public ClubPackageType getClubPackageType() {
        return clubPackageType;
    }

    public void setClubPackageType(ClubPackageType clubPackageType) {
        this.clubPackageType = clubPackageType;
    }

    /**
     * A missing expiry counts as expired. Otherwise the parsed date must lie strictly before now,
     * so an expiry equal to the current instant is not yet expired.
     */
    boolean hasExpired() {
        if(expires == null) {
            return true;
        }
        Calendar c = Calendar.getInstance();

        Date today = c.getTime();
        Date expire = DateTimeUtils.getDateFromFormatDate(expires, true, null);
        return expire.before(today);
    }

}
