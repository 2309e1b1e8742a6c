/*
 * Holds a user ID and a longitude and latitude, all as strings, with Lombok-made accessors.
 */
package com.tortario.android.model;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Setter(AccessLevel.PUBLIC)
@Getter(AccessLevel.PUBLIC)
@Data
public class UpdateLocationParam {

    String Longitude;
    String Latitude;
    String UserID;
}
