package com.app.login.callback;

/**
 * Run when the login flow is done and the game screen should open.
 */
public interface GameStartCallback {
    /**
     * Takes no arguments, so anything it needs must be captured when it is registered.
     */
    void onStart();
}
