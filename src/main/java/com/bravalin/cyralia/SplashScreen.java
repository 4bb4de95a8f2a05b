/*
 * Shows a splash layout, then posts a check of the stored auth key to the main thread. When the
 * key reads "null" in any letter case, a game-start callback is placed in
 * GameStartCallbackRegistry and another screen or task is started to obtain a login. Otherwise the
 * callback runs at once, starting GameCyraLia and finishing the splash.
 */
package com.bravalin.cyralia;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.login.AuthTokenTask;
import com.app.login.callback.GameStartCallback;
import com.app.login.callback.GameStartCallbackRegistry;
import app.grpc.client.AppUtils;
import app.core.session.util.SessionManager;

import com.bravalin.gogalogin.LoginActivity;
import com.bravalin.gogalogin.PermissionApproval;

public class SplashScreen extends AppCompatActivity {

    public AsyncTask initTask;
    /**
     * Created with the activity on the main thread, so posted runnables run on the main thread.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window extend past the screen decorations, such as the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.splash_screen);
        // Posting defers the login check until after onCreate returns, so the splash layout is set
        // before any navigation.
        handler.post(loginCheckTask);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(this.initTask != null) {
            this.initTask.cancel(true);
        }
    }

    /**
     * finish() takes the splash off the back stack, so pressing back in the game does not return
     * here.
     */
    public GameStartCallback gameStartCallback = new GameStartCallback(){
        @Override
        public void onStart() {
            Intent game = new Intent(SplashScreen.this, GameCyraLia.class);
            startActivity(game);
            finish();
        }
    };

    public Runnable loginCheckTask = new Runnable() {
        @Override
        public void run() {
            if(SessionManager.getPreference(SplashScreen.this, "sharedPrefLogin", "editorAuthKey").equalsIgnoreCase("null")){
                final SplashScreen ctx = SplashScreen.this;

                // Stored in the registry's shared callback field before any other screen is
                // opened, so it is in place while those screens run.
                GameStartCallbackRegistry.getInstance().callback = ctx.gameStartCallback;

                if(SessionManager.getPreference(ctx, "sharedPrefLogin", "editorAuthKey").equalsIgnoreCase("null")) {
                    AppUtils.playSound(ctx, com.bravalin.gogalogin.R.raw.select);
                    ctx.startActivity(new Intent(ctx, LoginActivity.class));
                } else {
                    if(AppUtils.hasPhonePermission(ctx)) {
                        new AuthTokenTask(ctx).execute();
                    } else {
                        Intent permissionActivity = new Intent(ctx, PermissionApproval.class);
                        permissionActivity.putExtra("isFirstTime", false);
                        ctx.startActivity(permissionActivity);
                    }
                }
            } else {
                gameStartCallback.onStart();
            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logScreenView(this,"CyraLia-SplashScreen");
    }
}
