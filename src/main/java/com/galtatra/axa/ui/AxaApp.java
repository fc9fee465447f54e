/*
 * Application subclass that opens the preferences store before any activity runs.
 */
package com.galtatra.axa.ui;

import android.app.Application;

public class AxaApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MemoryCommunicator.instatiate(this);
    }
}
