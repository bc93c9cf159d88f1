/*
 * Holds one contact person of a practice base: the contact's own id, the base id, and the
 * contact's name and phone. Each setter trims its input and keeps null as null.
 */
package com.welrarel.practice.model;

public class CfPracticeBaseContact {
    private String practiceBaseContactID;

    private String practiceBaseID;

    private String contact;

    private String tel;

    public String getPracticeBaseContactID() {
        return practiceBaseContactID;
    }

    public void setPracticeBaseContactID(String practiceBaseContactID) {
        this.practiceBaseContactID = practiceBaseContactID == null ? null : practiceBaseContactID.trim();
    }

    public String getPracticeBaseID() {
        return practiceBaseID;
    }

    public void setPracticeBaseID(String practiceBaseID) {
        this.practiceBaseID = practiceBaseID == null ? null : practiceBaseID.trim();
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact == null ? null : contact.trim();
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        // Only leading and trailing whitespace is removed; for example, " 123 4 " becomes "123 4".
        // No phone format is checked.
        this.tel = tel == null ? null : tel.trim();
    }
}
