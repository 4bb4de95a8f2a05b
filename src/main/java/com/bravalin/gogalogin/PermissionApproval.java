/*
 * Shows a permission explanation screen with two items that slide in, then either asks for missing
 * permissions or, once phone permission is held, shows a loader and starts FullNameTask. The
 * permission result either opens the app's settings page when phone permission is still missing,
 * or starts the same task. waitRunnable polls through the handler field and then leaves the screen
 * for a destination chosen by isFirstTime. onDestroy cancels the task, closes the loader and
 * removes pending polls.
 */
package com.bravalin.gogalogin;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.login.FullNameTask;
import app.grpc.client.AppUtils;
import app.core.session.util.SessionManager;

import com.bravalin.gogalogin.Util.ProgressBarCustom.RotateLoading;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("StaticFieldLeak")
public class PermissionApproval extends AppCompatActivity {

  /**
   * Matched in onRequestPermissionsResult, so results for other request codes are ignored.
   */
  private static final int PERMISSIONS_REQUEST_CODE = 111;
  /**
   * waitRunnable reschedules itself through this field, and getHandler exposes it. onDestroy
   * checks it for null before removing callbacks.
   */
  public Handler handler;
  /**
   * Only these three permissions are requested. Whether to continue is decided by
   * AppUtils.hasPhonePermission alone.
   */
  public String[] requiredPermissions = {
      Manifest.permission.READ_PHONE_STATE,
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION
  };
  /**
   * Polls every 500 ms. Once more than 5000 ms has built up, it closes the loader and moves on: to
   * AfterSignUpActivity on first launch, otherwise to SessionManager.goToHome.
   */
  public Runnable waitRunnable = new Runnable() {
    @Override
    public void run() {
      // The counter is raised before the check. Starting from 0, runs one to ten reach 500 to 5000
      // and repost, and the eleventh reaches 5500 and navigates.
      elapsedMillis += 500;
      if (elapsedMillis > 5000) {
        // stop the loading
        dismissProgressDialog();
        if (isFirstTime) {
          Intent homeIntent =
                  new Intent(PermissionApproval.this, AfterSignUpActivity.class);
          startActivity(homeIntent);
        }else {
          SessionManager.goToHome(PermissionApproval.this);
        }
      } else {
        handler.postDelayed(waitRunnable, 500);
      }
    }
  };
  public int elapsedMillis = 0;
  public Button okayButton;
  public LinearLayout firstPermissionItem, secondPermissionItem;
  /**
   * Kept so onDestroy can cancel the login task.
   */
  public AsyncTask loginTask = null;
  public ProgressDialog progressDialog;
  /**
   * Without the extra it stays false, which hides the bonus view and sends the user to
   * SessionManager.goToHome.
   */
  public boolean isFirstTime = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow()
        .setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    setContentView(R.layout.activity_permission_approval);

    // get intent
    Intent intent = getIntent();
    if (intent != null) {
      isFirstTime =intent.getBooleanExtra("isFirstTime", false);
    }
    // The R.id.get10000Coins view is shown only on first launch.
    if (!isFirstTime) {
      findViewById(R.id.get10000Coins).setVisibility(View.GONE);
    }

    firstPermissionItem = findViewById(R.id.permissionItem1);
    secondPermissionItem = findViewById(R.id.permissionItem2);
    okayButton = findViewById(R.id.okayPermission);
    okayButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AppUtils.playSound(PermissionApproval.this, R.raw.select);
            // Only phone permission gates the login task, so missing location permissions alone do
            // not trigger a request.
            if (!AppUtils.hasPhonePermission(PermissionApproval.this)) {
              launchPermissionRequest(PermissionApproval.this);
            } else { // start async task
              startLoginTask(PermissionApproval.this);
            }
          }
        });
    // Offsets of 100 ms and 300 ms make the two items slide in one after the other.
    Animation firstPermissionAnim = AnimationUtils.loadAnimation(this, R.anim.left_to_right_slide);
    firstPermissionAnim.setStartOffset(100);
    firstPermissionItem.startAnimation(firstPermissionAnim);
    Animation secondPermissionAnim = AnimationUtils.loadAnimation(this, R.anim.left_to_right_slide);
    secondPermissionAnim.setStartOffset(300);
    secondPermissionItem.startAnimation(secondPermissionAnim);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removing the pending waitRunnable stops it from starting the next screen after this one is
    // destroyed.
    if (loginTask != null) loginTask.cancel(true);
    dismissProgressDialog();
    if (handler != null) handler.removeCallbacks(waitRunnable);
  }

  public static void launchPermissionRequest(PermissionApproval permissionApproval) {
    permissionApproval.requestMissingPermissions();
  }

  /**
   * Shows the loader before running the task and stores the task so onDestroy can cancel it.
   */
  public static void startLoginTask(PermissionApproval permissionApproval) {
    permissionApproval.showProgressDialog();
    permissionApproval.loginTask = new FullNameTask(permissionApproval).execute();
  }

  public static void hideProgressDialog(PermissionApproval permissionApproval) {
    permissionApproval.dismissProgressDialog();
  }

  public static Handler getHandler(PermissionApproval permissionApproval) {
    return permissionApproval.handler;
  }

  /**
   * Collects only the permissions not yet granted and asks for them in one request. For example,
   * with only READ_PHONE_STATE missing, the array has one entry.
   */
  public final void requestMissingPermissions() {
    // build a list of permissions we should be asking for
    // (but currently don't have) so that we can ask
    // in one request.
    List<String> missingList = new ArrayList<>();
    for (int i = 0; i < requiredPermissions.length; i++) {
      if (ContextCompat.checkSelfPermission(this, requiredPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
        missingList.add(requiredPermissions[i]);
      }
    }
    String[] missingArray = missingList.toArray(new String[missingList.size()]);
    ActivityCompat.requestPermissions(this, missingArray, PERMISSIONS_REQUEST_CODE);
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String permissions[], int[] grantResults) {
    switch (requestCode) {
      case PERMISSIONS_REQUEST_CODE:
        // An empty result array means the request was interrupted, which is reported with a toast.
        if (grantResults.length > 0) {
          // Whatever the location results are, a missing phone permission sends the user to the
          // app's system settings page, addressed by a package URI built from this app's package
          // name.
          if (!AppUtils.hasPhonePermission(PermissionApproval.this)) {
            // user must have denied. Take them to settings
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
          } else { // start async task
            // Does the same as startLoginTask.
            showProgressDialog();
            loginTask = new FullNameTask(this).execute();
          }
        } else {
          Toast.makeText(PermissionApproval.this, "Few Permissions are missing", Toast.LENGTH_SHORT)
              .show();
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    AppUtils.logScreenView(PermissionApproval.this, "CyraLia-PermissionApproval");
  }

  /**
   * Works like Exchange.showProgressDialog: any older loader is closed, the custom layout replaces
   * the content, and the dialog ends up not cancelable.
   */
  public final void showProgressDialog() {
    dismissProgressDialog();
    progressDialog = ProgressDialog.show(this, null, null, false, true);
    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    progressDialog.setContentView(R.layout.progress_dialog);
    RotateLoading rotateLoading = progressDialog.findViewById(R.id.rotateloading);
    rotateLoading.start();
    progressDialog.setCancelable(false);
    progressDialog.show();
  }

  /**
   * Does nothing when no loader exists or it is already hidden.
   */
  public final void dismissProgressDialog() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }
  // end of class
}
