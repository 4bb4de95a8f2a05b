/*
 * Runs a balloon-popping screen. Each tap bursts a balloon, adds one to that colour's counter,
 * updates its label and pushes the new count to a game service over gRPC on a background task.
 * onCreate wires up the views and loads the player's state with an index -1 push; SyncCallback
 * hands each answer to GameStateUpdater and, if the answer is blocked, opens the reward dialog.
 * That dialog loads a rewarded video and polls with rewardCheck until the reward flag is set;
 * usePower then calls the server, and resumeAfterDialog re-enables START and reloads the state.
 * One shared Handler runs every timer, including a usage report every 10 seconds while the screen
 * is in the foreground.
 */
package com.bravalin.cyralia;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravalin.cyralia.Util.TypeWriter;
import com.google.firebase.messaging.FirebaseMessaging;
import com.startapp.sdk.adsbase.StartAppAd;

import app.burst.PixelBurstView;
import app.core.session.util.SessionManager;
import app.grpc.client.AppUtils;
import app.grpc.client.GrpcRequests;
import app.grpc.client.GrpcResult;
import app.messages.CyraLiaPushRequest;
import app.messages.CyraLiaPushResponse;
import app.messages.GameGrpc;
import app.util.ContactUsClickListener;
import app.util.DismissClickListener;
import app.util.ExchangeClickListener;
import app.util.HelpClickListener;
import app.util.LeaderBoardClickListener;
import app.util.LogoutClickListener;
import app.util.MoneyMakerClickListener;
import app.util.ProfileClickListener;
import app.util.SecurityClickListener;
import app.util.ShareClickListener;
import app.util.SpinClickListener;
import app.util.TopicSubscribeListener;
import app.util.TreasureHuntClickListener;
import app.util.Utils;
import cyralia.callbacks.ColorAnimationTask;
import cyralia.callbacks.DismissAndResumeTask;
import cyralia.callbacks.GameStateUpdater;
import cyralia.callbacks.HideViewsAnimationListener;
import cyralia.callbacks.RewardedAdListener;
import cyralia.callbacks.VideoCompletionListener;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.MetadataUtils;
import lib.ui.base.BaseActivity;

/**
 * The game: six balloons, one per colour (red, orange, yellow, green, blue, violet = index 0..5).
 * Each pop adds one to its colour's value, which is pushed to the server; every answer is applied
 * by GameStateUpdater. A blocked answer offers a rewarded video that lifts the block.
 */
public class GameCyraLia extends BaseActivity {

    /**
     * The order must match LABEL_IDS and values(): position i is the same colour in all three, and
     * it is the index passed to pop and to the server.
     */
    public static final int[] BALLOON_IDS = {R.id.game_balloon_red, R.id.game_balloon_orange,
            R.id.game_balloon_yellow, R.id.game_balloon_green, R.id.game_balloon_blue, R.id.game_balloon_violet};
    public static final int[] LABEL_IDS = {R.id.game_value_red, R.id.game_value_orange,
            R.id.game_value_yellow, R.id.game_value_green, R.id.game_value_blue, R.id.game_value_violet};

    public TextView[] valueLabels = new TextView[6];
    public TextView nameText, levelText;
    public ProgressBar progressBar;
    public View controlsView, fadingOverlay;
    public TypeWriter fadingView;
    public Button startButton, menuButton;
    public PixelBurstView burstView;
    public StartAppAd rewardedAd;
    public Dialog rewardDialog;
    /**
     * rewardEarned is cleared when WATCH is tapped and again on resume, and rewardCheck reads it.
     * While dataLoaded is false, a tap on a balloon with START disabled does nothing.
     */
    public boolean rewardEarned, dataLoaded;
    public String playerName, authKey;
    public int level;
    /** One value per colour; savedValues holds what was last pushed for each. */
    public long firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue;
    /**
     * Written only by syncValue, at the index it pushes; the -1 load leaves it unchanged.
     */
    public long[] savedValues = new long[6];
    /**
     * Created while the activity is constructed, so every Runnable posted to it runs on the UI
     * thread; onDestroy clears everything posted to it.
     */
    public Handler handler = new Handler();

    /** Counts 10 more seconds of use and reports the day's total, every 10 seconds while shown. */
    public Runnable usageTask = new Runnable() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void run() {
            // Read on the UI thread before the task starts, so the background call works with a
            // fixed value.
            final int secs = Utils.updateAppUsageSecs(GameCyraLia.this);
            new AsyncTask<Void, Void, Void>() {
                @Override
                public Void doInBackground(Void... voids) {
                    GrpcRequests.logAppUsage(GameCyraLia.this, authKey, secs, true);
                    return null;
                }
            }.execute();
            // Reposts itself, so it runs every 10 seconds until onPause removes it; the usage
            // report is not awaited.
            handler.postDelayed(this, 10000);
        }
    };

    /** Waits for the rewarded video to set rewardEarned while the dialog is up, then lifts the block. */
    public Runnable rewardCheck = new Runnable() {
        @Override
        public void run() {
            // Once rewardEarned is set, it calls usePower and stops polling. If the dialog is
            // dismissed first, the chain simply ends.
            if (rewardEarned) {
                usePower();
            } else if (rewardDialog != null && rewardDialog.isShowing()) {
                // Checks again every 500 ms while the dialog is still showing.
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Pushes one value (index -1 only loads the player's state) off the UI thread; the answer goes
     * to GameStateUpdater on the UI thread, a gRPC error to showGrpcError.
     */
    public static class SyncCallback extends AsyncTask<Void, Void, GrpcResult> {

        public final GameCyraLia game;
        public final int index;
        public final long value;

        public SyncCallback(GameCyraLia game, int index, long value) {
            this.game = game;
            this.index = index;
            this.value = value;
        }

        @Override
        public GrpcResult doInBackground(Void... voids) {
            GrpcResult res = new GrpcResult();
            try {
                // A new stub carrying the auth header is built for each call, using the authKey
                // that onCreate read.
                GameGrpc.GameStub stub = MetadataUtils.attachHeaders(GameGrpc.newStub(SessionManager.getChannel()),
                        SessionManager.createAuthHeader(game, game.authKey));
                // Blocks this background thread until the service answers or fails.
                CyraLiaPushResponse response = ClientCalls.blockingUnaryCall(stub.getChannel(),
                        GameGrpc.getCyraLiaPushMethod(), stub.getCallOptions(),
                        CyraLiaPushRequest.newBuilder().setIndex(index).setValue(value).build());
                res.response = response;
                // GameStateUpdater receives this task, so it can read index and value together
                // with the response.
                game.runOnUiThread(new GameStateUpdater(this, response));
            } catch (StatusRuntimeException e) {
                res.error = e;
            } catch (Exception e) {
                // Any other failure is only logged. onPostExecute then shows nothing, because
                // error and response are both null.
                res.exception = e;
                AppUtils.Logger.d("CyraLiaPush: " + e.getMessage());
            }
            return res;
        }

        @Override
        public void onPostExecute(GrpcResult res) {
            // Runs after GameStateUpdater, which has already kept START off for a blocked answer.
            if (res.error != null) {
                AppUtils.showGrpcError(game, res);
            } else if (res.response != null && ((CyraLiaPushResponse) res.response).blocked) {
                game.showRewardDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        nameText = findViewById(R.id.game_player_name);
        levelText = findViewById(R.id.game_level);
        progressBar = findViewById(R.id.game_progress);
        controlsView = findViewById(R.id.game_controls);
        fadingOverlay = findViewById(R.id.game_intro_overlay);
        fadingView = findViewById(R.id.game_intro_text);
        startButton = findViewById(R.id.game_start);
        menuButton = findViewById(R.id.game_menu_button);
        burstView = PixelBurstView.attachToActivity(this);
        rewardedAd = new StartAppAd(this);
        // Read before the first syncValue below, because SyncCallback sends it in the auth header.
        authKey = SessionManager.getPreference(this, "sharedPrefLogin", "editorAuthKey");

        for (int i = 0; i < 6; i++) {
            // A final copy of i for the listener, so balloon k always pops index k.
            final int index = i;
            valueLabels[i] = findViewById(LABEL_IDS[i]);
            findViewById(BALLOON_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pop(index, v);
                }
            });
        }
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRound();
            }
        });
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(v);
            }
        });

        fadingView.setCharacterDelay(60);
        fadingView.typeText("Pop the balloons!\nPress START to play.");
        FirebaseMessaging.getInstance().subscribeToTopic("cyralia").addOnCompleteListener(new TopicSubscribeListener());
        // Dimmed and START off until the first answer (GameStateUpdater) arrives.
        applyState(false);
        // Index -1 only loads the state: it sends value 0 and changes no counter or savedValues
        // slot.
        syncValue(-1);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logScreenView(this, "CyraLia-Game");
        // Started here and removed in onPause, so usage is counted only while the screen is in
        // front; the first report comes 10 seconds after each resume.
        handler.postDelayed(usageTask, 10000);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(usageTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null argument removes every callback and message, including rewardCheck and usageTask,
        // so none of them runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /** Fades the intro out; HideViewsAnimationListener removes it when the fade ends. */
    public void startRound() {
        // Acts only while the intro is showing; once the intro has faded and been hidden, further
        // START taps do nothing.
        if (fadingOverlay.getVisibility() != View.VISIBLE) return;
        Utils.playSound(this, R.raw.okagree);
        Animation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(500);
        fade.setAnimationListener(new HideViewsAnimationListener(this));
        fadingOverlay.startAnimation(fade);
    }

    /** Pops balloon i, counts it, flashes its label and pushes the new value. */
    public void pop(int i, final View balloon) {
        // START off after loading means blocked: offer the video again instead.
        if (!startButton.isEnabled()) {
            // If loading has not finished, the tap is ignored: nothing is counted and nothing is
            // pushed.
            if (dataLoaded) showRewardDialog();
            return;
        }
        burstView.explode(balloon);
        // Example: with counts {3,0,0,0,0,0}, popping index 0 makes firstValue 4, the label shows
        // 4, and syncValue(0) pushes 4.
        if (i == 0) firstValue++;
        else if (i == 1) secondValue++;
        else if (i == 2) thirdValue++;
        else if (i == 3) fourthValue++;
        else if (i == 4) fifthValue++;
        else sixthValue++;
        refreshViews();
        new ColorAnimationTask(this, Color.YELLOW, Color.WHITE, valueLabels[i]).run();
        Utils.playSound(this, R.raw.select);
        syncValue(i);
        // The balloon comes back once the burst is over.
        balloon.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Scale and alpha go back to 1, whatever state the burst left the view in.
                balloon.setScaleX(1f);
                balloon.setScaleY(1f);
                balloon.setAlpha(1f);
            }
        }, 1000);
    }

    public long[] values() {
        // Returns a fresh array in colour order on each call, so writing to it does not change the
        // counters.
        return new long[]{firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue};
    }

    /** Pushes value i (or only loads, for -1) and keeps it in savedValues. */
    public void syncValue(int i) {
        // Reads the counter after pop has incremented it, so the pushed value includes this tap.
        long value = i < 0 ? 0 : values()[i];
        if (i >= 0) savedValues[i] = value;
        new SyncCallback(this, i, value).execute();
    }

    /** Shows the controls dimmed with START off until loaded, and the current state. */
    public void applyState(boolean loaded) {
        // An alpha of 0.4 marks the controls as not ready, and 1 marks them as loaded.
        controlsView.setAlpha(loaded ? 1f : 0.4f);
        startButton.setEnabled(loaded);
        refreshViews();
    }

    public void refreshViews() {
        nameText.setText(playerName);
        levelText.setText("LEVEL " + level);
        long[] values = values();
        for (int i = 0; i < 6; i++) {
            valueLabels[i].setText(String.valueOf(values[i]));
        }
    }

    public void updateProgress(int value, int max) {
        // The max is set first because ProgressBar clamps progress to the current max: with an old
        // max of 100, setting progress 300 first would store 100 before the max grows to 500.
        progressBar.setMax(max);
        progressBar.setProgress(value);
    }

    /** The blocked dialog: WATCH plays a rewarded video, and rewardCheck lifts the block after it. */
    public void showRewardDialog() {
        // Only one reward dialog exists at a time, so repeated taps on a blocked balloon reuse the
        // one already showing.
        if (rewardDialog != null && rewardDialog.isShowing()) return;
        final Dialog dialog = SessionManager.buildDialog(this, "CyraLia", "Blocked for today",
                "Watch a video to lift the block and keep playing.", "WATCH", "blue");
        dialog.findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.playSound(GameCyraLia.this, R.raw.okagree);
                // Cleared before the new video loads, so a reward from an earlier video cannot
                // lift the block.
                rewardEarned = false;
                rewardedAd.setVideoListener(new VideoCompletionListener(GameCyraLia.this));
                rewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new RewardedAdListener(GameCyraLia.this));
                // Removing before posting keeps a single polling chain, even if WATCH is tapped
                // several times.
                handler.removeCallbacks(rewardCheck);
                handler.postDelayed(rewardCheck, 500);
            }
        });
        View cancel = dialog.findViewById(R.id.cancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new DismissClickListener(dialog));
        rewardDialog = dialog;
        dialog.show();
    }

    /** The CyraLiaUsePower call; on success DismissAndResumeTask closes the dialog and resumes. */
    @SuppressLint("StaticFieldLeak")
    public void usePower() {
        // The dialog is captured now, so DismissAndResumeTask closes the one that was showing when
        // the call began.
        final Dialog dialog = rewardDialog;
        new AsyncTask<Void, Void, GrpcResult>() {
            @Override
            public GrpcResult doInBackground(Void... voids) {
                GrpcResult res = GrpcRequests.usePower(GameCyraLia.this, authKey, true, "rewardedVideo");
                if (res.response != null) {
                    // Posted only when the call returned a response. A gRPC error is shown in
                    // onPostExecute, and the dialog stays open.
                    runOnUiThread(new DismissAndResumeTask(GameCyraLia.this, dialog));
                }
                return res;
            }

            @Override
            public void onPostExecute(GrpcResult res) {
                if (res.error != null) AppUtils.showGrpcError(GameCyraLia.this, res);
            }
        }.execute();
    }

    public static void resumeAfterDialog(GameCyraLia game) {
        // Cleared so rewardCheck cannot call usePower again; syncValue(-1) then reloads the state
        // from the server.
        game.rewardEarned = false;
        game.startButton.setEnabled(true);
        game.syncValue(-1);
    }

    /** The menu: one row per screen or app, each with its app/util listener. */
    public void showMenu(View anchor) {
        View content = getLayoutInflater().inflate(R.layout.game_menu, null);
        // The last argument makes the popup focusable, and each row's listener below also receives
        // the popup.
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        content.findViewById(R.id.game_menu_profile).setOnClickListener(new ProfileClickListener(this, popup));
        content.findViewById(R.id.game_menu_security).setOnClickListener(new SecurityClickListener(this, popup));
        content.findViewById(R.id.game_menu_share).setOnClickListener(new ShareClickListener(this, popup));
        content.findViewById(R.id.game_menu_exchange).setOnClickListener(new ExchangeClickListener(this, popup));
        content.findViewById(R.id.game_menu_help).setOnClickListener(new HelpClickListener(this, popup));
        content.findViewById(R.id.game_menu_leaderboard).setOnClickListener(new LeaderBoardClickListener(this, popup));
        content.findViewById(R.id.game_menu_contact_us).setOnClickListener(new ContactUsClickListener(this, popup));
        content.findViewById(R.id.game_menu_money_maker).setOnClickListener(new MoneyMakerClickListener(this, popup));
        content.findViewById(R.id.game_menu_spin).setOnClickListener(new SpinClickListener(this, popup));
        content.findViewById(R.id.game_menu_treasure_hunt).setOnClickListener(new TreasureHuntClickListener(this, popup));
        content.findViewById(R.id.game_menu_logout).setOnClickListener(new LogoutClickListener(this, popup));
        // Shown as a drop-down below the menu button that was tapped.
        popup.showAsDropDown(anchor);
    }
}
