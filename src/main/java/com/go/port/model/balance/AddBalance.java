/*
 * Read-only result of a balance call, filled by Gson from the Balance, state, InvitedUsers and
 * canInvite keys.
 */
package com.go.port.model.balance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddBalance {
    @SerializedName("Balance")
    @Expose
    private double balance;
    @SerializedName("state")
    @Expose
    private boolean state;
    /**
     * There are no setters, so a key missing from the JSON leaves its field at the Java default of
     * 0 or false.
     */
    @SerializedName("InvitedUsers")
    @Expose
    private int invitedUsers;
    @SerializedName("canInvite")
    @Expose
    private boolean canInvite;

    public boolean isCanInvite() {
        return canInvite;
    }

    public int getInvitedUsers() {
        return invitedUsers;
    }

    public boolean isState() {
        return state;
    }
    public double getBalance() {
        return balance;
    }

}
