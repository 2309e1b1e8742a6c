/*
 * Maps a reply with a response code, a message and a Result. The Result holds an Intro with title,
 * description, notification flag and order cut-off, plus order dates, permitted days and a
 * Sunday-ordering flag. Each field reads the JSON key named in its SerializedName, so key spelling
 * and case must match the payload.
 */
package com.tortario.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class WelcomeMessageResponse {


    @Expose
    @SerializedName("ResponseCode")
    public String responseCode;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("Result")
    public Result result;

    @Data
    public class Result {

        @Expose
        @SerializedName("intro")
        public Intro intro;
        /**
         * Dates come as strings here and as Long values in orderDate2; these are two separate
         * keys.
         */
        @Expose
        @SerializedName("orderDates")
        public List<String> orderDates = null;
        @Expose
        @SerializedName("orderDate2")
        public List<Long> orderDate2 = null;
        /**
         * The lists start as null and stay null when the reply omits their keys, so callers must
         * check before iterating.
         */
        @Expose
        @SerializedName("permittedDays")
        public List<String> permittedDays = null;
        @Expose
        @SerializedName("sundayOrdering")
        public Boolean sundayOrdering;
        @Expose
        @SerializedName("customerPhone")
        public String customerPhone;

    }

    @Data
    public class Intro {

        @Expose
        @SerializedName("Title")
        public String title;
        @Expose
        @SerializedName("Description")
        public String description;
        /**
         * The same customerPhone key also appears in Result, so the phone can arrive at either
         * level.
         */
        @Expose
        @SerializedName("customerPhone")
        public String customerPhone;
        @Expose
        @SerializedName("NotificationsEnabled")
        public Boolean notificationsEnabled;
        @Expose
        @SerializedName("OrderCutOff")
        public String orderCutOff;

    }

}
