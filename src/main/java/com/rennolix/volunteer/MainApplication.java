/*
 * Application subclass whose onCreate only calls the superclass and holds no state.
 */
package com.rennolix.volunteer;

import android.app.Application;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
