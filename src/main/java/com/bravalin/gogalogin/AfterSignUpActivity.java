package com.bravalin.gogalogin;

import a.a.a.l_2;
import a.k.a.e_2;
import a.k.a.r;

import android.os.Bundle;
import android.view.WindowManager;

import app.core.login.AfterSignUpFragment;

/**
 * Host screen that shows the after-sign-up fragment in its frame as soon as it is created.
 */
public class AfterSignUpActivity extends l_2 {
    public void showFragment(e_2 fragment){
        // Opens a fragment transaction, adds the fragment to the frame and commits it.
        r fragmentManager = d().a();
        fragmentManager.a(R.id.afterLoginFrame, fragment);
        // Add rather than replace, so each call stacks another fragment in the same frame.
        fragmentManager.a();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_postlogin);
        showFragment(new AfterSignUpFragment());
    }
}
