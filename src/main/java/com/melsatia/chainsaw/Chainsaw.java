/*
 * Application subclass whose onCreate does nothing beyond calling the superclass.
 */
package com.melsatia.chainsaw;

import android.app.Application;

public class Chainsaw extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

    }

}
