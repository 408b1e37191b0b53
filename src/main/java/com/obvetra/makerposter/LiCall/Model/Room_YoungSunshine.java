package com.obvetra.makerposter.LiCall.Model;

import m9.b_2;

public final class Room_YoungSunshine {
    @b_2("channel")
    private String channel;
    @b_2("flag")
    private String flag;
    @b_2("name")
    private String name;
    @b_2("profile")
    private String profile;
    @b_2("uid")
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
     * name is the only field with a setter.
     */
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // String fields that were never set print as null.
        return "ClassPojo [uid = " + this.uid + ", flag = " + this.flag + ", channel = " + this.channel + ",profile=" + this.profile + ",name=" + this.name + "]";
    }
}
