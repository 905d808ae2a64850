package com.calteto.gramit.callbacks;

/**
 * Callback for the Activity or Fragment who encapsulates this library to handle permissions easily
 */

public interface PermissionCallback {
    /**
     * When system is below MarshMallow Basically permission is provided by system we nned to just handle the results
     */
    void onBelowApi23();

    /**
     * @param permissions permission that was denied now have to give handle it by asking for go to settings
     */
    void onPermissionsPermanentlyDenied(String[] permissions);

    /**
     * @param permissions permissions that were denied now have to ask again with rationle giving reason why this permission is needed
     */
    void onPermissionsDenied(String[] permissions);

    /**
     * This Callback will be provided as soon as the permission is permitted
     *
     * @param permission permission that were granted
     */
    void onPermissionGranted(String permission);

    /**
     * @param permissions It will give list of granted permissions that are
     */
    void onPermissionsGranted(String[] permissions);

    /**
     * @param permissions permissions that required rational to show to user
     */
    void onShowRationale(String permissions);
}
