/*
 * Stand-in for the StartApp ad SDK, which no registry serves. Told whether
 * StartAppAd.loadAd got an ad.
 */
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
