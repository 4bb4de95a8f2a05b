/*
 * Static helpers used across the client: device and app checks, an advertising ID with a random
 * fallback, per-currency rate arithmetic, text and currency formatting, preference-gated sound,
 * analytics screen logging, and turning a failed gRPC call held in a GrpcResult into a dialog. The
 * only shared state is Logger.enabled, a process-wide switch read by every Logger.d call here and
 * in GrpcRequests. computeRoundedAmount and computeConvertedAmount take the same three rates and
 * currency names. Rounding an amount first lets the later conversion divide without a remainder
 * when the source rate is a multiple of the target rate.
 */
package app.grpc.client;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.session.util.SessionManager;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import com.bravalin.gogalogin.R;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.grpc.Status;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    public static class Logger {
        /**
         * Logging is off by default, and d does nothing until this is set true.
         */
        public static boolean enabled = false;

        /**
         * Callers still build the message string when logging is off, because the check happens
         * only inside this method.
         */
        public static void d(String s) {
            if (enabled) {
                Log.d("6060 : ", s);
            }
        }
    }

    /**
     * Returns false at the first permission not granted, so adding names to the array makes the
     * check require all of them.
     */
    public static boolean hasPhonePermission(Context context) {
        String[] permissions = {Manifest.permission.READ_PHONE_STATE};
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns 0 when the package manager cannot find this app's own package, so 0 means the code
     * could not be read.
     */
    public static int getAppVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Returns a fresh random UUID instead of the ID when the user limits ad tracking or Play
     * services fails, so the fallback differs on every call. The library throws
     * IllegalStateException on the main thread, which is not caught here, so call this from a
     * background thread.
     */
    public static String getAdvertisingId(Context context) {
        String advertisingId;
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            advertisingId = (adInfo.isLimitAdTrackingEnabled()) ? generateUuid() : adInfo.getId();
        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            advertisingId = generateUuid();
        }
        return advertisingId;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A network that is still connecting counts as available, so true does not promise a
            // finished connection; a missing service or no active network gives false.
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }
        return false;
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static boolean matchesWord(String text, String word) {
        // The word sits between word-boundary anchors and the search is case-sensitive, so "SQL"
        // is found in "bad SQL query" but not in "MySQLError", where no boundary precedes the S.
        Pattern p = Pattern.compile("\\b" + word + "\\b");
        Matcher m = p.matcher(text);
        return m.find();
    }

    /**
     * Rounds amount down to a multiple of the factor from-rate / to-rate, in integer division.
     * With gem 100 and coin 10, GEM to COIN gives factor 10 and 57 becomes 50, while COIN to GEM
     * gives 10 / 100 = 0 and the amount comes back unchanged. An unknown name or a to-rate of 0
     * throws inside the try, which also leaves factor 0 and the amount unchanged.
     */
    public static long computeRoundedAmount(int gem, int coin, int token, String from, long amount, String to) {
        Map<String, Integer> pointMap = new HashMap<>();
        pointMap.put("TOKEN", token);
        pointMap.put("COIN", coin);
        pointMap.put("GEM", gem);
        int factor = 0;
        try {
            factor = pointMap.get(from.toUpperCase()) / pointMap.get(to.toUpperCase());
        } catch (Exception ignored) {
        }

        if (factor == 0) {
            return amount;
        }

        return amount - amount % factor;
    }

    public static long computeConvertedAmount(int gem, int coin, int token, String from, long amount, String to) {
        Map<String, Integer> pointMap = new HashMap<>();
        pointMap.put("TOKEN", token);
        pointMap.put("COIN", coin);
        pointMap.put("GEM", gem);
        // The amount is a long, so the product cannot overflow int; the division truncates. For
        // example, 7 GEM at 100 converts to COIN at 10 as 7*10/100 = 0. An unknown currency throws
        // NullPointerException when unboxing. Until the rates are loaded they are 0, and there is
        // nothing to get.
        if (pointMap.get(from.toUpperCase()) == 0) {
            return 0;
        }
        // With gem 100 and coin 10, amount 50 from GEM to COIN gives 50 * 10 / 100 = 5, with no
        // remainder because it was rounded first; a target rate of 0 gives 0.
        return amount * pointMap.get(to.toUpperCase()) / pointMap.get(from.toUpperCase());
    }

    /**
     * Uses the Canadian French currency pattern and keeps what precedes the decimal comma, so 1234
     * formats as "1 234,00 $" and the method returns "1 234" with the locale's grouping space. If
     * the formatted text had no comma, indexOf would give -1 and substring would throw.
     */
    public static String formatCurrency(long amount) {
        NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.CANADA_FRENCH);
        String formatted = nf.format(amount);
        return formatted.substring(0, formatted.indexOf(","));
    }

    /**
     * Only null and the exact empty string count as empty; a string of spaces counts as filled.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.equals("");
    }

    /**
     * Plays only when the soundOn flag in the settingPreferences store is true, and nothing plays
     * when MediaPlayer.create returns null for a resource it cannot prepare. Each call makes its
     * own player, released in the completion callback once playback ends.
     */
    public static void playSound(Context context, int resourceId) {
        if (SessionManager.getBooleanPreference(context, "settingPreferences", "soundOn")) {
            MediaPlayer mp = MediaPlayer.create(context, resourceId);
            if (mp != null) {
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mp.release();
                    }
                });
            }
        }
    }

    /**
     * Fetches the details of the provided exception and causes the relevant
     * dialog box to be popped up
     *
     * @param context Context
     * @param result  GrpcResult
     */
    public static void showGrpcError(final Context context, GrpcResult result) {
        AppUtils.Logger.d("showGrpcError: " + result.error.getStatus().getCode());
        AppUtils.Logger.d("showGrpcError: " + result.error.getStatus().getDescription());
        // result.error is read without a null check, so call this only for a result whose call
        // failed with a gRPC status.
        if (result.error.getStatus().getCode().equals(Status.Code.UNAVAILABLE)) {
            SessionManager.showMessageDialog(context, "Nuvola",
                    "Oops!","Server is not available at the moment.\nPlease try again after sometime.",
                    "Okay","red");
        } else if (result.error.getStatus().getCode().equals(Status.Code.UNAUTHENTICATED)) {
            // With a description, the text is shown in a dialog the user must confirm; without
            // one, the expired-session handling in SessionManager runs instead and no dialog is
            // built here.
            if (!AppUtils.isNullOrEmpty(result.error.getStatus().getDescription())) {
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.general_dialog);
                // Not cancelable, so the back key and outside taps leave it open; the accept
                // button's listener is given the dialog and context to act on.
                dialog.setCancelable(false);
                TextView msgTypeText = dialog.findViewById(R.id.msgType);
                TextView titleText = dialog.findViewById(R.id.msgTitle);
                TextView messageText = dialog.findViewById(R.id.extraMsg);
                TextView acceptText = dialog.findViewById(R.id.accept);
                titleText.setTextColor(context.getResources().getColor(R.color.dialog_red));
                acceptText.setTextColor(context.getResources().getColor(R.color.dialog_red));
                msgTypeText.setText("Nuvola");
                titleText.setText(R.string.authFailed);
                messageText.setText(result.error.getStatus().getDescription());
                acceptText.setText("OKAY");
                acceptText.setOnClickListener(new SessionResetRedirectListener(dialog, context));
                // The transparent window background lets the layout draw its own shape without the
                // default dialog frame.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            } else {
                SessionManager.handleSessionExpired(context);
            }

        } else if (result.error.getStatus().getCode().equals(Status.Code.INTERNAL)) {
            // Null is handled here, so the empty-string check in this branch's last case only has
            // to catch an empty description.
            if (result.error.getStatus().getDescription() == null) {
                SessionManager.showMessageDialog(context, "Nuvola",
                        "Oops!",
                        "Something went wrong at our end. Don't worry it's not you - it's us.\nSorry about that. ",
                        "Okay","red");
            } else if (AppUtils.matchesWord(result.error.getStatus().getDescription(), "SQL") ||
                    AppUtils.matchesWord(result.error.getStatus().getDescription(), "sql")) {
                // Reached when the description contains SQL or sql as a whole word, so that text
                // is replaced by the generic message; mixed case such as Sql is not matched.
                SessionManager.showMessageDialog(context, "Nuvola",
                        "Oops!",
                        "Something went wrong at our end. Don't worry it's not you - it's us.\nSorry about that. ",
                        "Okay","red");
            } else
                    SessionManager.showMessageDialog(context, "Nuvola",
                            "Oops!",
                            AppUtils.isNullOrEmpty(result.error.getStatus().getDescription())
                                    ? "No response from server. Please try again"
                                    : result.error.getStatus().getDescription(),
                            "Okay","red");
        } else if (result.error.getStatus().getCode().equals(Status.Code.INVALID_ARGUMENT)) {
            SessionManager.showMessageDialog(context, "Nuvola",
                    "Oops!",
                    "Invalid input, please check the input provided.",
                    "Okay","red");
        } else
            SessionManager.showMessageDialog(context, "Nuvola",
                    "Oops!",
                    AppUtils.isNullOrEmpty(result.error.getStatus().getDescription())
                            ? "No response from server. Please try again"
                            : result.error.getStatus().getDescription(),
                    "Okay","red");
    }

    /**
     * A null activity does nothing. Each call sets the screen name and also re-applies enabled
     * collection and a 2000 ms session timeout.
     */
    public static void logScreenView(final Activity activity, final String screenName) {
        if (activity != null) {
            final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            firebaseAnalytics.setCurrentScreen(activity, screenName, null);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            firebaseAnalytics.setSessionTimeoutDuration(2000L);
        }
    }
}
