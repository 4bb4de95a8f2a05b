/*
 * Runnable that first dismisses its dialog and then hands the stored game to
 * GameCyraLia.resumeAfterDialog, so the game continues after the dialog closes.
 */
package cyralia.callbacks;

import android.app.Dialog;

import com.bravalin.cyralia.GameCyraLia;

public class DismissAndStartTask implements Runnable {

    public final GameCyraLia game;
    public final Dialog dialog;

    public DismissAndStartTask(GameCyraLia game, Dialog dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        GameCyraLia.resumeAfterDialog(game);
    }
}
