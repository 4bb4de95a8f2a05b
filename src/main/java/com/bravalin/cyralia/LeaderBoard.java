/*
 * Runs a leaderboard screen that starts two background loads on creation: a LeaderboardLoadTask
 * given this activity, and an AsyncTask that fetches the user's points over gRPC with the stored
 * auth key. The points response is folded into a map keyed by currency type. The TOKEN, COIN and
 * GEM counts are shown as integers, and all three currencies are saved through SessionManager with
 * the response's update time. A null response shows zeros and, for an expired-token error, opens
 * the session-expired dialog. Both tasks are cancelled in onDestroy.
 */
package com.bravalin.cyralia;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cyralia.adapters.ScoreAdapter;
import cyralia.callbacks.LeaderboardLoadTask;
import app.util.Point3D;
import app.util.Utils;
import app.util.Utils.DebugLog;
import app.grpc.client.AppUtils;
import app.grpc.client.GrpcRequests;
import app.core.session.util.SessionManager;
import app.text.TextBuilder;

import com.bravalin.gogalogin.Util.ProgressBarCustom.RotateLoading;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import points.GetUserPointsResponse;
import points.UserPoint;

public class LeaderBoard extends AppCompatActivity {

    public RecyclerView leaderboardList;
    public ScoreAdapter leaderboardAdapter;
    public Button backButton;
    public Toolbar toolbar;
    public TextView gemText, coinText, tokenText, dateText;
    /**
     * Kept as fields so onDestroy can cancel whichever tasks were started.
     */
    public AsyncTask loadTask, userPointsTask;
    public ProgressDialog progressDialog;
    /**
     * Written on the background thread when the points request throws, and read later in
     * onPostExecute on the main thread.
     */
    public String errorMessage;

    /**
     * Any dialog already showing is dismissed first, so only one is up. Its default content is
     * then replaced with a custom layout holding a spinning RotateLoading.
     */
    public static void showProgressDialog(LeaderBoard ctx) {
        ctx.dismissProgressDialog();
        // The cancelable flag passed here is true, but setCancelable(false) below overrides it
        // before the dialog is shown again.
        ctx.progressDialog = ProgressDialog.show(ctx, null, null, false, true);
        TextBuilder.applyStatusBarColor(Color.TRANSPARENT, ctx.progressDialog.getWindow());
        ctx.progressDialog.setContentView(R.layout.progress_dialog_layout);
        RotateLoading rotateLoading = ctx.progressDialog.findViewById(R.id.rotateloading); //used to show a progress bar inside the dialog
        rotateLoading.start();
        ctx.progressDialog.setCancelable(false); //prevents dialog from closing if screen is tapped
        ctx.progressDialog.show();
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden.
     */
    public static void hideProgressDialog(LeaderBoard ctx) {
        if (ctx.progressDialog != null && ctx.progressDialog.isShowing()) {
            ctx.progressDialog.dismiss();
        }
    }

    /**
     * The suppression covers the anonymous AsyncTask, which holds a reference to this activity.
     */
    @SuppressLint("StaticFieldLeak")
    public void loadUserPoints(){
        // Reset on each load so a message from an earlier failed load cannot trigger the
        // session-expired dialog.
        errorMessage = "";
        userPointsTask = new AsyncTask<String, String, GetUserPointsResponse>() {

            @Override
            public GetUserPointsResponse doInBackground(String... strings) {
                GetUserPointsResponse userPoints = null;
                try {
                    // Reads the same "sharedPrefLogin"/"editorAuthKey" preference that
                    // SplashScreen checks.
                    String authKey = SessionManager.getPreference(LeaderBoard.this, "sharedPrefLogin", "editorAuthKey");
                    userPoints = GrpcRequests.getUserPoints(LeaderBoard.this, authKey);
                } catch (Exception e) {
                    DebugLog.log(TextBuilder.create("doInBackground getUserPoints: ").append(e.getMessage()).toString());
                    String message = e.getMessage();
                    errorMessage = message;
                }
                return userPoints;
            }

            @Override
            public void onPostExecute(GetUserPointsResponse userPoints) {
                super.onPostExecute(userPoints);
                if(userPoints != null){
                    // An empty points list shows zeros and saves nothing to SessionManager.
                    if(userPoints.points.size() != 0){

                        List<UserPoint> uPoints;
                        // Each entry is keyed by its currency type, so if the same type appears twice
                        // the later entry wins. x, y and z are kept by SessionManager, and z is also the
                        // whole-number count shown.
                        Map<String, Point3D> userPointsMap = new HashMap<String, Point3D>();

                        uPoints = userPoints.points;
                        for(int j =0; j < uPoints.size(); j++){
                            userPointsMap.put(uPoints.get(j).currencyType, new Point3D(uPoints.get(j).x, uPoints.get(j).y, uPoints.get(j).z));
                        }

                        // A currency missing from the list counts as 0 for TOKEN, COIN and GEM.
                        for (String type : new String[]{"TOKEN", "COIN", "GEM"}) {
                            userPointsMap.putIfAbsent(type, new Point3D(0, 0, 0));
                        }
                        int tk = (int) userPointsMap.get("TOKEN").z;
                        int cn = (int) userPointsMap.get("COIN").z;
                        int gm = (int) userPointsMap.get("GEM").z;
                        tokenText.setText(String.valueOf(tk));
                        coinText.setText(String.valueOf(cn));
                        gemText.setText(String.valueOf(gm));

                        // Each currency's x, y and z are narrowed to float and saved with the same
                        // updateTime. A currency absent from the response is saved as 0, 0, 0
                        // because of the defaults filled in above.
                        SessionManager.saveTokenPoints(LeaderBoard.this, (float)userPointsMap.get("TOKEN").x, (float)userPointsMap.get("TOKEN").y, (float)userPointsMap.get("TOKEN").z, userPoints.updateTime);
                        SessionManager.saveCoinPoints(LeaderBoard.this, (float)userPointsMap.get("COIN").x, (float)userPointsMap.get("COIN").y, (float)userPointsMap.get("COIN").z, userPoints.updateTime);
                        SessionManager.saveGemPoints(LeaderBoard.this, (float)userPointsMap.get("GEM").x, (float)userPointsMap.get("GEM").y, (float)userPointsMap.get("GEM").z, userPoints.updateTime);
                    } else {
                        DebugLog.log("onPostExecute user points: this is null");
                        tokenText.setText(String.valueOf(0));
                        coinText.setText(String.valueOf(0));
                        gemText.setText(String.valueOf(0));
                    }
                } else {
                    // Reached when the request threw or returned null; zeros are shown and nothing
                    // is saved.
                    DebugLog.log("onPostExecute user point service: this is null");
                    tokenText.setText(String.valueOf(0));
                    coinText.setText(String.valueOf(0));
                    gemText.setText(String.valueOf(0));
                    // Checked because a caught exception's getMessage() can be null.
                    if(errorMessage != null) {
                        // Only this exact text, compared ignoring case, opens the session-expired
                        // dialog; any other error just leaves the zeros on screen.
                        if (errorMessage.equalsIgnoreCase("UNKNOWN: Auth token expired")) {

                            DebugLog.log("onPostExecute: running dialog");
                            SessionManager.showSessionExpiredDialog(LeaderBoard.this);
                        }
                    }
                }
            }
        }.execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader);
        backButton = findViewById(R.id.backButton);
        toolbar = findViewById(R.id.toolbar);
        gemText = findViewById(R.id.g_Count);
        coinText = findViewById(R.id.c_Count);
        tokenText = findViewById(R.id.t_Count);
        leaderboardList = findViewById(R.id.leaderList);
        dateText = findViewById(R.id.date_y);
        // Vertical and not reversed, so the first score is shown at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        leaderboardList.setLayoutManager(layoutManager);
        leaderboardList.setItemAnimator(new DefaultItemAnimator());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Formats as abbreviated month, two-digit day and four-digit year in the device's default
        // locale.
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
        // Both loads use execute(), so AsyncTask's shared serial executor runs them one after
        // another, and the points fetch waits until this task finishes.
        loadTask = new LeaderboardLoadTask(LeaderBoard.this).execute();
        String date = formatter.format(new Date());
        dateText.setText(date);
        loadUserPoints();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sound is started before navigating back.
                Utils.playSound(LeaderBoard.this, R.raw.click_3);
                onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so the points
        // handler does not touch this destroyed activity's views. Passing true also interrupts a
        // running background thread.
        if (userPointsTask != null) {
            userPointsTask.cancel(true);
        }
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, as in the other screens.
        return true;
    }
    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logScreenView(this,"CyraLia-LeaderBoard");
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so it can be called before any
     * dialog is shown.
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
