/*
 * Sets game.rewardEarned to true when the rewarded video finishes playing; nothing here ever
 * resets it.
 */
package cyralia.callbacks;

import com.bravalin.cyralia.GameCyraLia;
import com.startapp.sdk.adsbase.VideoListener;

public class VideoCompletionListener implements VideoListener {

    public final GameCyraLia game;

    public VideoCompletionListener(GameCyraLia game) {
        this.game = game;
    }

    @Override
    public void onVideoCompleted() {
        System.out.println("completed");
        game.rewardEarned = true;
    }
}
