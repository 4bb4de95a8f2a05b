/*
 * Animation listener that, once the animation ends, sets the game's fading view and its overlay to
 * GONE so that both leave the layout. Start and repeat events do nothing.
 */
package cyralia.callbacks;

import android.view.View;
import android.view.animation.Animation;

import com.bravalin.cyralia.GameCyraLia;

public class HideViewsAnimationListener implements Animation.AnimationListener {

    public final GameCyraLia game;

    public HideViewsAnimationListener(GameCyraLia game) {
        this.game = game;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        game.fadingView.setVisibility(View.GONE);
        game.fadingOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
