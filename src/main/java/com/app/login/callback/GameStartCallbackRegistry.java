package com.app.login.callback;

/**
 * Holds the one GameStartCallback that the splash screen registers before login starts.
 */
public final class GameStartCallbackRegistry {
    public static GameStartCallbackRegistry instance;

    /**
     * Null until registered. Only getInstance is synchronized; reads and writes of this field are
     * not.
     */
    public GameStartCallback callback;

    /**
     * synchronized so two threads cannot each create an instance.
     */
    public static synchronized GameStartCallbackRegistry getInstance() {
        if (instance == null)
            instance = new GameStartCallbackRegistry();
        return instance;
    }
}
