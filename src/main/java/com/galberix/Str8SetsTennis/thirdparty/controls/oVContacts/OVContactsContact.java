/*
 * Plain holder for one contact's fields: each field starts null and changes only through its
 * setter, with no checks, so callers must allow for any of them being unset.
 */
package com.galberix.Str8SetsTennis.thirdparty.controls.oVContacts;

/**
 * A phone contact read by OVContactsHelper: display name, first and last name, mobile and email.
 */
public class OVContactsContact {
    private String mContactLabel;
    private String mFirstName;
    private String mLastName;
    private String mMobile;
    private String mEmail;

    public String getContactLabel() {
        return mContactLabel;
    }

    public void setContactLabel(String contactLabel) {
        mContactLabel = contactLabel;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }
}
