/*
 * Application class that prepares SettingsManager and supplies the Dagger component that injects
 * the app's Android classes.
 */
package com.go.port;

import com.go.port.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class CustomApp extends DaggerApplication {

    @Override
    public void onCreate() {
        // SettingsManager is set up before super.onCreate starts the injection.
        SettingsManager.init(this);
        super.onCreate();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }
}
