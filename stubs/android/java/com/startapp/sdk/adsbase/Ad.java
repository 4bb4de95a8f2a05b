/*
 * Stand-in for the StartApp ad SDK, which no registry serves. See
 * StartAppAd: there is no ad network behind it.
 */
package com.startapp.sdk.adsbase;

public interface Ad {
    String getErrorMessage();
}
