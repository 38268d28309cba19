/*
 * Holds one invitation string, null until setInvitation is called, with no checks.
 */
package com.zalmenia.model;

public class QrCodeMapModel {
    private String invitation;

    public String getInvitation() {
        return invitation;
    }

    public void setInvitation(String invitation) {
        this.invitation = invitation;
    }
}
