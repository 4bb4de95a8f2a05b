/*
 * Drives the Exchange screen under Robolectric against a game server that is started and signed in
 * as one account before each test. A helper opens the screen, waits for the rates, types a Token
 * amount and confirms. Each test then checks the preview and the confirm dialog, and after that
 * either the saved point balances or the server's refusal dialog.
 */
package com.bravalin.gogalogin;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.GameServer;
import support.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * A new server is started in signIn and stopped in stop around every test.
     */
    private GameServer server;

    @Before
    public void signIn() throws Exception {
        server = TestServer.start();
        TestServer.signIn(context, server, "ann@example.com", "ann");
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** Opens the screen, waits for the rates, types the amount of Token to change into Coin and confirms. */
    private Exchange exchangeTokens(String amount) throws Exception {
        Exchange exchange = Robolectric.buildActivity(Exchange.class).setup().get();
        // The rates arrive in the background. Typing before tokenRate is set and the target is
        // Coin would compute the preview from whatever the screen held before they loaded.
        TestServer.waitFor(() -> exchange.tokenRate != 0 && "Coin".equals(exchange.toCurrencyString));
        exchange.fromCurrencyValueEditText.setText(amount);
        exchange.startExchangeLayout.performClick();
        return exchange;
    }

    /**
     * Returns null when no dialog has been shown or the dialog lacks that view, so waitFor can
     * poll it before the dialog exists. Unlike dialogMessage in LoginFlowTest, it does not require
     * the dialog to be showing.
     */
    private static String latestDialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void typedAmountIsPreviewedWithTheLoadedRatesAndExchangedOnYes() throws Exception {
        Exchange exchange = exchangeTokens("1050");
        // The typed 1050 is cut down to 1000, which with the loaded rates converts to 10 Coin. The
        // button and the confirm text both show 1000, not the typed amount.
        assertEquals("Exchange  1000", exchange.startExchangeText.getText().toString());
        assertEquals("10", exchange.convertedValueTextView.getText().toString());
        assertEquals("You're going to get 10 Coins in exchange for 1000 Tokens .",
                exchange.showExchangeInfo.getText().toString());
        assertEquals("Confirm", latestDialogText(R.id.msgTitle));

        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        TestServer.waitFor(() -> "Exchange Successful".equals(latestDialogText(R.id.msgTitle)));
        SharedPreferences points = context.getSharedPreferences("userPoints", 0);
        // The saved points are polled on tokenZ first; the other four values are read only once
        // that one has been written.
        TestServer.waitFor(() -> points.getFloat("tokenZ", -1) == 9000f);
        assertEquals(1000f, points.getFloat("tokenY", -1), 0);
        assertEquals(110f, points.getFloat("coinZ", -1), 0);
        assertEquals(10f, points.getFloat("coinX", -1), 0);
        assertEquals(0f, points.getFloat("gemZ", -1), 0);
    }

    @Test
    public void exchangeBeyondTheBalanceShowsTheServersRefusal() throws Exception {
        // 20000 is beyond the signed-in balance, so the server refuses the confirmed request and
        // its error text lands in the dialog's extra message.
        exchangeTokens("20000");
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        TestServer.waitFor(() -> "Not enough TOKEN".equals(latestDialogText(R.id.extraMsg)));
        assertEquals("Oops!", latestDialogText(R.id.msgTitle));
    }
}
