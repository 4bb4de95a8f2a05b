package com.bravalin.gogalogin;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.WindowManager;

import app.login.LoginFragment;

/**
 * Hosts the login fragment inside the splash layout, with the window allowed to draw past the
 * system bars.
 */
public class LoginActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Mask and value are the same flag, so only FLAG_LAYOUT_NO_LIMITS is turned on and the other
    // window flags stay as they were.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    // This must run before the fragment transaction, because the splashFrame container that the
    // fragment is added into comes from this layout.
    setContentView(R.layout.activity_splash_screen);

    LoginFragment loginFragment = new LoginFragment();
    // Adds the fragment into splashFrame and commits the transaction, unless a recreated screen
    // restored its fragments.
    if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.splashFrame, loginFragment).commit();
  }
  // end of class
}
