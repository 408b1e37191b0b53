/*
 * Gson model for a room response with channel, flag, name, profile and a numeric uid, each filled
 * from the JSON key named in its SerializedName.
 */
package com.obvetra.makerposter.LiCall.Model;

import com.google.gson.annotations.SerializedName;

public final class Room_YoungSunshine {
    @SerializedName("channel")
    private String channel;
    @SerializedName("flag")
    private String flag;
    @SerializedName("name")
    private String name;
    @SerializedName("profile")
    private String profile;
    @SerializedName("uid")
    private int uid;

    public final String getChannel() {
        return this.channel;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfile() {
        return this.profile;
    }

    /**
     * name is the one field that can be set after parsing; the others change only when Gson fills
     * them.
     */
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ClassPojo [uid = " + this.uid + ", flag = " + this.flag + ", channel = " + this.channel + ",profile=" + this.profile + ",name=" + this.name + "]";
    }
}
