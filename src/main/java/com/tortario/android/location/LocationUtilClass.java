package com.tortario.android.location;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

import com.fastrac.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.tortario.android.interfaces.OnAlertDialogFragmentListener;
import com.tortario.android.utils.Utilities;

/**
 * class used to track lat long lon for the user.
 */
public class LocationUtilClass implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {
    /**
     * The activity must forward its permission results with this code to
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_LOCATION = 2;
    /**
     * Static, so the most recent getInstance call decides it for the shared instance.
     */
    private static boolean isOneTimeRequest = false;
    private static LocationUtilClass mSingleInstance = null;
    protected Location mCurrentLocation;
    private Activity mContext;
    private GoogleApiClient mGoogleApiClient;
    private PendingIntent mRequestLocationUpdatesPendingIntent;
    private CustomLocationListener mLocationListener;
    protected LocationRequest mLocationRequest;

    private LocationUtilClass() {

    }

    /**
     * Each call disconnects the earlier client, then creates a new one and rebinds the context and
     * listener, replacing the earlier references.
     */
    private void buildGoogleApiClient(Activity context, CustomLocationListener locationListener) {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mContext = context;
        mLocationListener = locationListener;
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * It will return single instance, rebuilding its Google API client for the given activity and listener.
     */
    public static LocationUtilClass getInstance(Activity activity, CustomLocationListener locationListener, boolean isOneTimeReq) {
        if (mSingleInstance == null) {
            mSingleInstance = new LocationUtilClass();
        }
        // The client is rebuilt on every call, so callbacks go to the most recent activity and
        // listener.
        mSingleInstance.buildGoogleApiClient(activity, locationListener);
        isOneTimeRequest = isOneTimeReq;
        return mSingleInstance;
    }

    /**
     * Used method this to start Location Updates ,Object must be initializer by {@link #getInstance(Activity,
     * CustomLocationListener, boolean)}.
     */
    public void startLocationListener() {
        // Does nothing until getInstance has built a client.
        if (mGoogleApiClient != null) {
            LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // start Api connections.
            mGoogleApiClient.connect();
        }
    }

    /**
     * Used this method to stop the Location Update.
     */
    public void stopLocationListener() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /*--------------------------------------------------------------------/
     *		ConnectionCallbacks
     */

    /**
     * Called once the Google API client is connected; on android 6.0 (sdk level 23) and above the
     * runtime Location permission is checked first.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onConnected(@Nullable Bundle bundle) {
        Log.e("connection 1", "conne");
        // The request is rebuilt on every connect, so the interval and priority are set afresh
        // each time.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(900000L); // Update location every 15 minutes
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // we need to check for RunTime permission for android 6.0 after google locationApi is connected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // When the permission is missing, no updates are registered here; after a grant,
            // onRequestPermissionsResult registers them by running this method again.
            if (mContext.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                // check some one have already denied the permission before,but can we ask permission.
                if (ActivityCompat.shouldShowRequestPermissionRationale(mContext,
                        android.Manifest.permission.ACCESS_FINE_LOCATION)
                        ) {
                    // we should now explain the reason of taking location permission.
                    showRequestPermissionDialog();
                } else {
                    // we will ask permission method directly.
                    mContext.requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION);
                }
            } else {
                // Updates are requested only while the client is connected.
                if (mGoogleApiClient.isConnected()) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                    mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                    if (mCurrentLocation != null) {
                        // getLastLocation returns null when no fix is cached, and the listener is
                        // then not called.
                        mLocationListener.onLocationChanged(mCurrentLocation);
                    }
                    // A one-time request uses only this in-process listener; otherwise fixes also
                    // go to LocationUpdateService for upload.
                    if (!isOneTimeRequest) {
                        Intent intent = new Intent(mContext, LocationUpdateService.class);
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent,
                        // so a repeated request with it replaces the earlier one.
                        mRequestLocationUpdatesPendingIntent = PendingIntent.getService(mContext, 0, intent, PendingIntent
                                .FLAG_UPDATE_CURRENT);
                        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mRequestLocationUpdatesPendingIntent);
                    }
                }
            }
        } else {
            // if OS version is less than 6.0 Simply call,as permission is granted while installing app.
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

            mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mCurrentLocation != null) {
                mLocationListener.onLocationChanged(mCurrentLocation);
            }

            // As on the API 23+ path, a one-time request does not register the service.
            if (!isOneTimeRequest) {
                Intent intent = new Intent(mContext, LocationUpdateService.class);

                mRequestLocationUpdatesPendingIntent = PendingIntent.getService(
                        mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest,
                        mRequestLocationUpdatesPendingIntent);
            }

        }
    }

    /**
     * Will be called when user accept or reject for Location permission Dialog.
     *
     * @param requestCode             same as passed to {@link Activity#requestPermissions(String[], int)}.
     * @param permissions             the permissions which had been requested.
     * @param grantResultsForLocation {@link PackageManager#PERMISSION_GRANTED} or
     *                                {@link PackageManager#PERMISSION_DENIED} respectively for permission granted
     *                                and denied.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResultsForLocation) {
        // Other request codes are ignored, so the caller can forward every permission result here.
        if (requestCode == REQUEST_CODE_LOCATION) {
            // Only a single granted result counts; an empty array, as after an interrupted
            // request, falls to the denial branch.
            if (grantResultsForLocation.length == 1 && grantResultsForLocation[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    // The updates that onConnected could not register without the permission.
                    onConnected(null);
                } catch (SecurityException ex) {
                    mLocationListener.onConnectionFailed();
                    ex.printStackTrace();
                }
            } else {
                //1. show dialog for manually opening the permissions.
                if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        ) {
                    // The rationale can still be shown, so the explanation dialog is offered
                    // again.
                    showRequestPermissionDialog();
                } else {
                    //in case user had denied the permission or disable the permission, we can show Toast
                    // to let him know manually we can enabled the permission.
                    Utilities.getInstance(mContext).showToast(mContext.getString(R.string
                            .alert_enable_location_permission_manually), Toast.LENGTH_SHORT);
                }
            }
        }
    }


    @Override
    public void onConnectionSuspended(int i) {
        // Only logged; nothing is requested again here.
        Utilities.getInstance(mContext).showLog(Utilities.Type.ERROR, LocationUtilClass.class.getSimpleName(),
                "Connection Suspended");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The new client is not connected here, so startLocationListener has to run again before
        // updates resume.
        buildGoogleApiClient(mContext, mLocationListener);
    }

    //-----------------     LocationListener     ----------------------
    @Override
    public void onLocationChanged(Location location) {
        // Fixes arrive at the 15 minute, high-accuracy rate set in onConnected.
        mCurrentLocation = location;
        mLocationListener.onLocationChanged(mCurrentLocation);
    }


    /**
     * Method to show why Location Permission is needed even if denied before by user.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void showRequestPermissionDialog() {
        // calling dialog for this permission.
        Utilities.getInstance(mContext).showDoubleOption_AlertDialog(null, mContext.getString(R.string
                        .alert_location_permission_needed),
                mContext.getString(R.string.yes), mContext.getString(R.string.no), 0, new OnAlertDialogFragmentListener()
        {

            // Asks again with the same request code, so the answer returns through
            // onRequestPermissionsResult.
            @Override
            public void onPositiveButtonClick(int action) {
                // we will ask permission method in fragment or activity,whatever caller is.
                mContext.requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION);
            }

            // Declining leaves location off without another prompt.
            @Override
            public void onNegativeButtonClick(int action) {
             /* no further action required. */
            }

            @Override
            public void onNeutralizeButtonClick(int action) {
            /* no further action required. */
            }

            @Override
            public void onBackPress(int action) {
            /* no further action required. */
            }

            @Override
            public void interfaceAttachError(int action, String exceptionMessage) {
            /* no further action required.  */
            }
        }, 1);
    }


}
