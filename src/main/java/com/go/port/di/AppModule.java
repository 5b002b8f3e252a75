package com.go.port.di;

import android.app.Application;
import android.content.Context;

import dagger.Binds;

// Notice: while using the @Binds annotation, the method must have only one parameter and the parameter type must be
// a subtype of the method's return type.
@dagger.Module
public abstract class AppModule {

    /**
     * Any request for Context receives the Application given to the builder, never an activity
     * context.
     */
    @Binds
    abstract Context provideContext(Application application);
}
