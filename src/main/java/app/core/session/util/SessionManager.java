package app.core.session.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.grpc.client.AppUtils;
import app.grpc.client.GrpcResult;
import app.grpc.client.LogoutRedirectListener;
import app.messages.GameGrpc;
import app.messages.LeaderBoardRequest;
import app.messages.LeaderBoardResponse;
import app.proto.UserData;
import app.util.DismissClickListener;
import app.util.OpenAppClickListener;

import com.app.login.callback.GameStartCallback;
import com.app.login.callback.GameStartCallbackRegistry;
import com.bravalin.gogalogin.LoginActivity;
import com.bravalin.gogalogin.R;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Metadata;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.MetadataUtils;

/**
 * The session of the signed-in user and the helpers every screen shares: preferences, the saved
 * user, the message dialogs, the gRPC channel and its headers, and the way on to the game.
 */
public class SessionManager {

    public static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> DEVICE_ID =
            Metadata.Key.of("device-id", Metadata.ASCII_STRING_MARSHALLER);
    public static final Metadata.Key<String> APP_VERSION =
            Metadata.Key.of("app-version", Metadata.ASCII_STRING_MARSHALLER);

    /**
     * The one channel every call shares, and the server it was opened to.
     */
    public static ManagedChannel channel;
    public static String channelTarget;

    /**
     * Goes through the application context, so any context given reads and writes the same private
     * file.
     */
    public static SharedPreferences preferences(Context context, String file) {
        return context.getApplicationContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * A missing value reads as the text "null", which is how a logged-out session is told apart.
     */
    public static String getPreference(Context context, String file, String key) {
        return preferences(context, file).getString(key, "null");
    }

    public static String getStringPreference(Context context, String file, String key) {
        // Unlike getPreference, a missing value comes back as null here.
        return preferences(context, file).getString(key, null);
    }

    public static boolean getBooleanPreference(Context context, String file, String key) {
        return preferences(context, file).getBoolean(key, false);
    }

    public static void saveString(Context context, String file, String key, String value) {
        preferences(context, file).edit().putString(key, value).apply();
    }

    public static void putIntPreference(Context context, String file, String key, int value) {
        preferences(context, file).edit().putInt(key, value).apply();
    }

    /**
     * Keeps the user in "sharedPrefLogin": the whole record, and the full name on its own key,
     * where the welcome screen reads it.
     */
    public static void saveUserData(Context context, UserData userData) {
        // The record is kept as Base64 with NO_WRAP, because preferences hold only strings.
        // getUserDetails must decode it with the same flag. apply() writes in the background.
        preferences(context, "sharedPrefLogin").edit()
                .putString("userData", android.util.Base64.encodeToString(userData.toByteArray(), android.util.Base64.NO_WRAP))
                .putString("fullName", userData.fullName)
                .apply();
    }

    /**
     * The saved user, or null when none is saved.
     */
    public static UserData getUserDetails(Context context) {
        String saved = getStringPreference(context, "sharedPrefLogin", "userData");
        if (saved == null) {
            return null;
        }
        // A record that cannot be decoded or parsed also reads as null, the same as having no
        // saved user.
        try {
            return UserData.DEFAULT_INSTANCE.getParserForType()
                    .parseFrom(android.util.Base64.decode(saved, android.util.Base64.NO_WRAP));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Forgets the auth key and the saved user.
     */
    public static void clearSession(Context context) {
        // Other keys in the file, such as editorRefCode, are kept.
        preferences(context, "sharedPrefLogin").edit()
                .remove("editorAuthKey").remove("userData").remove("fullName")
                .apply();
    }

    public static void handleSessionExpired(Context context) {
        // The session is cleared before the login screen starts, so that screen finds no saved
        // key.
        clearSession(context);
        Intent login = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a context that is not an Activity start the screen. CLEAR_TOP closes the
        // screens above a login screen already in the task.
        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(login);
    }

    /**
     * Builds the general dialog with its texts, its colour ("red", "green" or "blue") on the title
     * and the accept button, and the cancel button hidden.
     */
    public static Dialog buildDialog(Context context, String msgType, String title, String message,
                                     String accept, String colour) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.general_dialog);
        // The colour must not be null. Any value other than green or blue, in any case, gives red.
        int color = context.getResources().getColor(colour.equalsIgnoreCase("green") ? R.color.dialog_green
                : colour.equalsIgnoreCase("blue") ? R.color.dialog_blue : R.color.dialog_red);
        TextView titleText = dialog.findViewById(R.id.msgTitle);
        TextView acceptText = dialog.findViewById(R.id.accept);
        titleText.setTextColor(color);
        acceptText.setTextColor(color);
        ((TextView) dialog.findViewById(R.id.msgType)).setText(msgType);
        titleText.setText(title);
        ((TextView) dialog.findViewById(R.id.extraMsg)).setText(message);
        acceptText.setText(accept);
        // A transparent window so that only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    public static void showMessageDialog(Context context, String msgType, String title, String message,
                                         String accept, String colour) {
        Dialog dialog = buildDialog(context, msgType, title, message, accept, colour);
        dialog.findViewById(R.id.accept).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }

    /**
     * Accept opens (or installs) the app of the given package; cancel only closes the dialog.
     */
    public static void showConfirm(Context context, String msgType, String title, String message,
                                   String accept, String colour, String packageName) {
        Dialog dialog = buildDialog(context, msgType, title, message, accept, colour);
        dialog.findViewById(R.id.accept).setOnClickListener(new OpenAppClickListener(context, packageName, dialog));
        View cancel = dialog.findViewById(R.id.cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }

    public static void showSessionExpiredDialog(Context context) {
        Dialog dialog = buildDialog(context, "goga", context.getString(R.string.authFailed),
                "Your session has expired. Please log in again.", "OKAY", "red");
        // Back and taps outside cannot close the dialog, so accept, which logs out and redirects,
        // is the only way out.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.accept).setOnClickListener(new LogoutRedirectListener(dialog, context));
        dialog.show();
    }

    /**
     * The shared channel to the game server that the settings cyralia.server.host and
     * cyralia.server.port name (this machine by default); it is opened again when they change.
     */
    public static synchronized ManagedChannel getChannel() {
        // With no settings the target is "localhost:50051". With only cyralia.server.port=6000
        // set, it is "localhost:6000".
        String target = System.getProperty("cyralia.server.host", "localhost") + ":"
                + Integer.getInteger("cyralia.server.port", 50051);
        // Synchronized, so two threads never both build a channel. A changed target shuts down the
        // old channel, which finishes calls in flight but takes no new ones.
        if (channel == null || !target.equals(channelTarget)) {
            if (channel != null) {
                channel.shutdown();
            }
            // The channel uses no TLS, so the server must accept plaintext connections.
            channel = ManagedChannelBuilder.forTarget(target).usePlaintext().build();
            channelTarget = target;
        }
        return channel;
    }

    public static Metadata createHeaderWithoutJwt(Context context) {
        Metadata header = new Metadata();
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Metadata.put rejects null, so "unknown" keeps the header present when no Android ID is
        // available.
        header.put(DEVICE_ID, deviceId == null ? "unknown" : deviceId);
        header.put(APP_VERSION, String.valueOf(AppUtils.getAppVersionCode(context)));
        return header;
    }

    public static Metadata createAuthHeader(Context context, String authKey) {
        Metadata header = createHeaderWithoutJwt(context);
        // authKey must be non-null ASCII, since the key uses the ASCII marshaller.
        header.put(AUTHORIZATION, authKey);
        return header;
    }

    /**
     * Today's leaderboard of the game, as a GrpcResult in the way of GrpcRequests' calls.
     */
    public static GrpcResult fetchLeaderboard(Context context, String authKey) {
        GrpcResult res = new GrpcResult();
        try {
            GameGrpc.GameStub stub = MetadataUtils.attachHeaders(GameGrpc.newStub(getChannel()),
                    createAuthHeader(context, authKey));
            // Asks for at most 100 entries.
            LeaderBoardRequest request = LeaderBoardRequest.newBuilder().setLimit(100).build();
            // A blocking call, so this must not run on the main thread, where Android forbids
            // network access.
            LeaderBoardResponse response = ClientCalls.blockingUnaryCall(stub.getChannel(),
                    GameGrpc.getCyraLiaTodayLeaderBoardMethod(), stub.getCallOptions(), request);
            res.response = response;
        } catch (StatusRuntimeException e) {
            res.error = e;
        } catch (Exception e) {
            res.exception = e;
        }
        return res;
    }

    /**
     * Runs the callback that the splash screen registered, which opens the game. With none
     * registered (a process started logged in, or by a link) it opens the launcher screen, which,
     * now logged in, opens the game, in a new task with no login screens under it.
     */
    public static void goToHome(Context context) {
        GameStartCallback callback = GameStartCallbackRegistry.getInstance().callback;
        if (callback != null) {
            callback.onStart();
        } else {
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // CLEAR_TASK takes effect only together with NEW_TASK. Together they drop every screen
            // of the old task.
            launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launcher);
        }
    }

    public static void saveTokenPoints(Context context, float x, float y, float z, String date) {
        savePoints(context, "token", x, y, z, date);
    }

    public static void saveCoinPoints(Context context, float x, float y, float z, String date) {
        savePoints(context, "coin", x, y, z, date);
    }

    public static void saveGemPoints(Context context, float x, float y, float z, String date) {
        savePoints(context, "gem", x, y, z, date);
    }

    /**
     * Each currency has its own four keys in "userPoints", for example "coinX", "coinY", "coinZ"
     * and "coinDate". Saving one currency leaves the others as they were.
     */
    public static void savePoints(Context context, String currency, float x, float y, float z, String date) {
        preferences(context, "userPoints").edit()
                .putFloat(currency + "X", x).putFloat(currency + "Y", y).putFloat(currency + "Z", z)
                .putString(currency + "Date", date)
                .apply();
    }
}
