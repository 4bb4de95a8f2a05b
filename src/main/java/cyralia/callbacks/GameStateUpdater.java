/*
 * Runnable that applies a pushed game state to the GameCyraLia screen through the callback's game.
 * It marks the data as loaded and fills in the player name and level on the first load. It then
 * re-enables the controls, syncs each of six values that differs from its saved copy, applies the
 * blocked state, and refreshes the views last.
 */
package cyralia.callbacks;

import com.bravalin.cyralia.GameCyraLia;

import app.core.session.util.SessionManager;
import app.messages.CyraLiaPushResponse;

// Applies the received data to the game screen
public class GameStateUpdater implements Runnable {

    public final GameCyraLia.SyncCallback callback;
    public final CyraLiaPushResponse data;

    public GameStateUpdater(GameCyraLia.SyncCallback callback, CyraLiaPushResponse data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        this.callback.game.dataLoaded = true;
        this.callback.game.applyState(this.callback.game.dataLoaded);
        // A null or empty player name marks the first load; later pushes skip this block and keep
        // the local name and level.
        if (callback.game.playerName == null || callback.game.playerName.equalsIgnoreCase("")) {
            this.callback.game.playerName = this.data.playerName;
            this.callback.game.applyState(false);
            // The level is assigned from the push inside the argument, so the same value reaches
            // updateProgress and the preference below.
            this.callback.game.updateProgress(this.callback.game.level = this.data.level, 1);
            // Kept where the profile screen reads the level.
            SessionManager.preferences(callback.game, "sharedPrefLogin").edit().putLong("level", callback.game.level).apply();
        }

        this.callback.game.controlsView.setAlpha(1f);
        this.callback.game.startButton.setEnabled(true);

        // Slot i is synced only when its field differs from savedValues[i]; for example, a
        // thirdValue unlike savedValues[2] calls syncValue(2).
        if (this.callback.game.firstValue != this.callback.game.savedValues[0]) {
            this.callback.game.syncValue(0);
        }
        if (this.callback.game.secondValue != this.callback.game.savedValues[1]) {
            this.callback.game.syncValue(1);
        }
        if (this.callback.game.thirdValue != this.callback.game.savedValues[2]) {
            this.callback.game.syncValue(2);
        }
        if (this.callback.game.fourthValue != this.callback.game.savedValues[3]) {
            this.callback.game.syncValue(3);
        }
        if (this.callback.game.fifthValue != this.callback.game.savedValues[4]) {
            this.callback.game.syncValue(4);
        }
        if (this.callback.game.sixthValue != this.callback.game.savedValues[5]) {
            this.callback.game.syncValue(5);
        }

        // When blocked, this undoes the enable above and passes the remaining count, cast to int,
        // to updateProgress.
        if (this.data.blocked) {
            this.callback.game.startButton.setEnabled(false);
            this.callback.game.updateProgress((int) this.data.remaining, this.data.level);
        }

        this.callback.game.refreshViews();
    }
}
