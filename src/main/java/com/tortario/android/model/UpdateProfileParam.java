/*
 * Request holding the username, first and last names, user id, device token and profile picture
 * for a profile update.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class UpdateProfileParam {

    String username;
    String first_name;
    String last_name;
    String user_id;
    String deviceToken;
    String profile_pic;

}
