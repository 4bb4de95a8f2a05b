/*
 * Dialog button handler that opens another app by its package name. It uses the package's launch
 * intent when one exists, otherwise a VIEW intent, and it dismisses the dialog last.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bravalin.cyralia.R;

public final class OpenAppClickListener implements View.OnClickListener {

    public final String packageName;
    public final Dialog dialog;
    public final Context context;

    public OpenAppClickListener(Context context, String packageName, Dialog dialog) {
        this.context = context;
        this.packageName = packageName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Utils.playSound(context, R.raw.okay);
        // Launch the app
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity.
        if (intent == null) {
            // Not installed: open the website or the store page
            intent = new Intent(Intent.ACTION_VIEW);
            // One package name, matched ignoring case, goes to a web page; any other name goes to
            // its store listing through a market URI.
            if (packageName.equalsIgnoreCase("com.app.goga"))
                intent.setData(Uri.parse("https://www.playhub.example/"));
            else
                intent.setData(Uri.parse("market://details?id=" + packageName));

        }
        // NEW_TASK lets the start succeed even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        dialog.dismiss();
    }
}
