/*
 * Stand-in for the StartApp ad SDK, which no registry serves. Told when a
 * rewarded video has played to the end.
 */
package com.startapp.sdk.adsbase;

public interface VideoListener {
    void onVideoCompleted();
}
