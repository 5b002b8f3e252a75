/*
 * Dagger module that gives each component one shared AuthUtils, built from the injected Context.
 */
package com.go.port.auth;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public abstract class AuthModule {

    @Provides
    @Singleton
    static AuthUtils provideAuthUtils(Context context) {
        return new AuthUtils(context);
    }

}
