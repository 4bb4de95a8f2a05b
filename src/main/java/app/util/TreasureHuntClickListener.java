/*
 * Menu handler for the Treasure Hunt entry. After the agree sound, it tests whether that package
 * is installed and shows a SessionManager confirm dialog, worded for playing when the package is
 * present or for installing it when absent. It closes the popup afterwards.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import app.core.session.util.SessionManager;

import com.bravalin.cyralia.R;

public final class TreasureHuntClickListener implements View.OnClickListener {
    public final PopupWindow window;
    public final Context context;

    public TreasureHuntClickListener(Context context, PopupWindow window) {
        this.context = context;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        Utils.playSound(context, R.raw.okagree);
        // Each branch passes the same package name and differs only in title, warning string and
        // button label.
        if (Utils.isPackageInstalled(context, "com.bravalin.treasurehunt")) {
            SessionManager.showConfirm(context, "CONFIRM", "Play the Treasure Hunt", context.getString(R.string.treasurehunt_play_warning), "CHALLENGE PIRATES", "blue", "com.bravalin.treasurehunt");
        } else {
            SessionManager.showConfirm(context, "CONFIRM", "Install the Treasure Hunt", context.getString(R.string.treasurehunt_warning), "LET'S INSTALL", "blue", "com.bravalin.treasurehunt");
        }
        window.dismiss();
    }
}
