package cyralia.callbacks;

import com.bravalin.cyralia.GameCyraLia;

import app.core.session.util.SessionManager;
import app.messages.CyraLiaPushResponse;

// Applies the received data to the game screen
public class GameStateUpdater implements Runnable {

    public final GameCyraLia.SyncCallback outer;
    public final CyraLiaPushResponse data;

    public GameStateUpdater(GameCyraLia.SyncCallback outer, CyraLiaPushResponse data) {
        this.outer = outer;
        this.data = data;
    }

    @Override
    public void run() {
        // dataLoaded is set before applyState so that call sees true.
        this.outer.game.dataLoaded = true;
        this.outer.game.applyState(this.outer.game.dataLoaded);
        // The server name and level are used only when no local name is set; an empty name counts
        // as unset.
        if (outer.game.playerName == null || outer.game.playerName.equalsIgnoreCase("")) {
            this.outer.game.playerName = this.data.playerName;
            this.outer.game.applyState(false);
            this.outer.game.updateProgress(this.outer.game.level = this.data.level, 1);
            // Kept where the profile screen reads the level.
            SessionManager.preferences(outer.game, "sharedPrefLogin").edit().putLong("level", outer.game.level).apply();
        }

        this.outer.game.controlsView.setAlpha(1f);
        this.outer.game.startButton.setEnabled(true);

        // Each of the six values is synced only if it differs from the same index in savedValues,
        // which must hold at least six entries.
        if (this.outer.game.firstValue != this.outer.game.savedValues[0]) {
            this.outer.game.syncValue(0);
        }
        if (this.outer.game.secondValue != this.outer.game.savedValues[1]) {
            this.outer.game.syncValue(1);
        }
        if (this.outer.game.thirdValue != this.outer.game.savedValues[2]) {
            this.outer.game.syncValue(2);
        }
        if (this.outer.game.fourthValue != this.outer.game.savedValues[3]) {
            this.outer.game.syncValue(3);
        }
        if (this.outer.game.fifthValue != this.outer.game.savedValues[4]) {
            this.outer.game.syncValue(4);
        }
        if (this.outer.game.sixthValue != this.outer.game.savedValues[5]) {
            this.outer.game.syncValue(5);
        }

        // A blocked response overrides the enable above and shows the remaining amount, cast to
        // int.
        if (this.data.blocked) {
            this.outer.game.startButton.setEnabled(false);
            this.outer.game.updateProgress((int) this.data.remaining, this.data.level);
        }

        // Runs last so the views show every change made above.
        this.outer.game.refreshViews();
    }
}
