/*
 * Load listener for a rewarded video ad. As soon as an ad arrives, it is shown with a display
 * listener whose callbacks do nothing. A failed load only logs the ad's error message.
 */
package cyralia.callbacks;

import android.util.Log;

import app.text.TextBuilder;

import com.bravalin.cyralia.GameCyraLia;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class RewardedAdListener implements AdEventListener {

    public final GameCyraLia game;

    public RewardedAdListener(GameCyraLia game) {
        this.game = game;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Showing starts inside the load callback, so the ad is displayed the moment it is
        // received.
        game.rewardedAd.showAd(new AdDisplayListener() {

            @Override
            public void adHidden(Ad ad) {

            }

            @Override
            public void adDisplayed(Ad ad) {
                // Shown is not watched: VideoCompletionListener sets the reward once the video ends.
            }

            @Override
            public void adClicked(Ad ad) {

            }

            @Override
            public void adNotDisplayed(Ad ad) {

            }
        });
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // The error is logged under the MainActivity tag, and nothing here retries the load.
        Log.e("MainActivity", TextBuilder.create("Failed to load rewarded video with reason: ").append(ad.getErrorMessage()).toString());
    }
}
