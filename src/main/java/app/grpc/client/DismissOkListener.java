/*
 * Click handler for a dialog's acknowledge button; it dismisses the dialog and plays the
 * confirmation sound, leaving the current screen in place with no navigation.
 */
package app.grpc.client;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bravalin.gogalogin.R;

public final class DismissOkListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Context context;

    public DismissOkListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AppUtils.playSound(context, R.raw.okagree);
    }

}
