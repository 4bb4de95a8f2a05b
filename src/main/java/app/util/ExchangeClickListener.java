/*
 * Popup menu handler for the Exchange entry. It plays the agree sound, starts the Exchange
 * activity from the stored context, and then closes the popup.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.bravalin.cyralia.R;
import com.bravalin.gogalogin.Exchange;

public final class ExchangeClickListener implements View.OnClickListener {
    public final PopupWindow window;
    public final Context context;

    public ExchangeClickListener(Context context, PopupWindow window) {
        this.context = context;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        Utils.playSound(context, R.raw.okagree);
        Intent intent = new Intent(context, Exchange.class);
        context.startActivity(intent);
        // Closing comes last, so if startActivity throws, the popup remains visible.
        window.dismiss();
    }
}
