/*
 * Runnable that closes the given dialog and then calls GameCyraLia.resumeAfterDialog with the
 * stored game, so play resumes only once the dialog is gone.
 */
package cyralia.callbacks;

import android.app.Dialog;

import com.bravalin.cyralia.GameCyraLia;

public class DismissAndResumeTask implements Runnable {

    public final GameCyraLia game;
    public final Dialog dialog;

    public DismissAndResumeTask(GameCyraLia game, Dialog dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        GameCyraLia.resumeAfterDialog(game);
    }
}
