/*
 * Maps a profile-update reply: a status flag, error fields and a nested user record holding id,
 * picture and modified value, reached through data.user.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@lombok.Data
public class UpdateProfileResponse {
    /**
     * These top-level fields have no SerializedName, so their JSON keys are the field names as
     * written.
     */
    boolean status;
    String errorCode;
    String error;

    Data data;

    @lombok.Data
    public class Data {

        @Expose
        @SerializedName("User")
        public User user;
    }

    @lombok.Data
    public class User {

        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("profile_pic")
        public String profilePic;
        @Expose
        @SerializedName("modified")
        public String modified;
    }
}
