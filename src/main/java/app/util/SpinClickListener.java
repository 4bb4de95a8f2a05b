/*
 * Menu handler for the Spin entry. After the agree sound, it checks whether that package is
 * installed and asks SessionManager for a confirm dialog, offering to play the game if it is
 * present or to install it if it is not. The popup is then closed.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import app.core.session.util.SessionManager;

import com.bravalin.cyralia.R;

public final class SpinClickListener implements View.OnClickListener {
    public final PopupWindow window;
    public final Context context;

    public SpinClickListener(Context context, PopupWindow window) {
        this.context = context;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        Utils.playSound(context, R.raw.okagree);
        // Both calls pass the same package name; the title, the warning string and the button
        // label are what change.
        if (Utils.isPackageInstalled(context, "com.bravalin.spin")) {
            SessionManager.showConfirm(context, "CONFIRM", "Play the Spin", context.getString(R.string.spin_play_warning), "YES I'M LUCKY", "blue", "com.bravalin.spin");
        } else {
            SessionManager.showConfirm(context, "CONFIRM", "Install the Spin", context.getString(R.string.spin_warning), "LET'S INSTALL", "blue", "com.bravalin.spin");
        }
        window.dismiss();
    }
}
