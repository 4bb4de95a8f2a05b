/*
 * Stand-in for the StartApp ad SDK, which no registry serves. It has no
 * ad network and shows nothing: loadAd makes the ad ready at once, and showAd reports a rewarded
 * video that was displayed, played to the end and closed. Every listener call is posted to the
 * main thread, as the SDK does.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd implements Ad {

    public enum AdMode {
        REWARDED_VIDEO
    }

    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AdMode mode;
    public boolean ready;
    public VideoListener videoListener;
    public String errorMessage;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd(AdMode mode, final AdEventListener listener) {
        this.mode = mode;
        ready = true;
        errorMessage = null;
        if (listener == null)
            return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReceiveAd(StartAppAd.this);
            }
        });
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    // A loaded ad is shown once; showing again needs a new loadAd.
    public boolean showAd(final AdDisplayListener listener) {
        final boolean shown = ready;
        ready = false;
        errorMessage = shown ? null : "No ad loaded";
        final VideoListener video = mode == AdMode.REWARDED_VIDEO ? videoListener : null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!shown) {
                    if (listener != null)
                        listener.adNotDisplayed(StartAppAd.this);
                    return;
                }
                // adClicked is never called here, since nothing is shown to tap; the SDK calls it
                // when the ad is tapped.
                if (listener != null)
                    listener.adDisplayed(StartAppAd.this);
                if (video != null)
                    video.onVideoCompleted();
                if (listener != null)
                    listener.adHidden(StartAppAd.this);
            }
        });
        return shown;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
