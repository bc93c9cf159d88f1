/*
 * Holds a row pairing a practice-base-users id with a practice base id; both setters trim their
 * input and pass null through unchanged.
 */
package com.welrarel.practice.model;

public class CfPracticeBaseUsers {
    private String practiceBaseUsersID;

    private String practiceBaseID;

    public String getPracticeBaseUsersID() {
        return practiceBaseUsersID;
    }

    /**
     * An id made only of spaces becomes an empty string, not null.
     */
    public void setPracticeBaseUsersID(String practiceBaseUsersID) {
        this.practiceBaseUsersID = practiceBaseUsersID == null ? null : practiceBaseUsersID.trim();
    }

    public String getPracticeBaseID() {
        return practiceBaseID;
    }

    public void setPracticeBaseID(String practiceBaseID) {
        this.practiceBaseID = practiceBaseID == null ? null : practiceBaseID.trim();
    }
}
