package com.bravalin.gogalogin;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.WindowManager;

import app.login.ReferralFragment;

/**
 * Host screen that shows the after-sign-up fragment in its frame as soon as it is first created;
 * a recreated screen keeps the fragments it restores.
 */
public class AfterSignUpActivity extends AppCompatActivity {
    public void showFragment(Fragment fragment){
        // Opens a fragment transaction, adds the fragment to the frame and commits it.
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.add(R.id.afterLoginFrame, fragment);
        // Add rather than replace, so each call stacks another fragment in the same frame.
        fragmentManager.commit();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_postlogin);
        if (savedInstanceState == null) showFragment(new ReferralFragment());
    }
}
