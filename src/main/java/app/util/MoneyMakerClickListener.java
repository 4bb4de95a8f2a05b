/*
 * Menu handler for the MoneyMaker entry. After the agree sound, it checks whether that package is
 * installed. It then asks SessionManager for a confirm dialog, worded to play the game when it is
 * present or to install it when it is absent, and finally closes the popup.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import app.core.session.util.SessionManager;

import com.bravalin.cyralia.R;

public final class MoneyMakerClickListener implements View.OnClickListener {
    public final PopupWindow window;
    public final Context context;

    public MoneyMakerClickListener(Context context, PopupWindow window) {
        this.context = context;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        Utils.playSound(context, R.raw.okagree);
        // Both branches pass the same package name; only the title, the warning string and the
        // button label differ.
        if (Utils.isPackageInstalled(context, "com.bravalin.moneymaker")) {
            SessionManager.showConfirm(context, "CONFIRM", "Play the MoneyMaker", context.getString(R.string.moneymaker_play_warning), "LET'S PLAY", "blue", "com.bravalin.moneymaker");
        } else {
            SessionManager.showConfirm(context, "CONFIRM", "Install the MoneyMaker", context.getString(R.string.moneymaker_warning), "LET'S INSTALL", "blue", "com.bravalin.moneymaker");
        }
        window.dismiss();
    }
}
