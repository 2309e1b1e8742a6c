/*
 * Receives new locations, or a notice that connecting for location updates failed.
 */
package com.tortario.android.location;

import android.location.Location;

public interface CustomLocationListener {
    void onLocationChanged(Location location);

    void onConnectionFailed();
}
