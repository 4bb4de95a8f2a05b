/*
 * Popup menu handler for the leaderboard entry. A tap plays the agree sound, opens the LeaderBoard
 * activity from the stored context, and then closes the popup.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.bravalin.cyralia.LeaderBoard;
import com.bravalin.cyralia.R;

public final class LeaderBoardClickListener implements View.OnClickListener {
    public final PopupWindow window;
    public final Context context;

    public LeaderBoardClickListener(Context context, PopupWindow window) {
        this.context = context;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        Utils.playSound(context, R.raw.okagree);
        Intent intent = new Intent(context, LeaderBoard.class);
        context.startActivity(intent);
        // Dismissal follows startActivity, so if that call throws, the popup stays on screen.
        window.dismiss();
    }
}
