package com.go.port.di;

import android.app.Application;

import com.go.port.CustomApp;
import com.go.port.auth.AuthModule;
import com.go.port.auth.AuthUtils;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, ActivityBuilder.class, AuthModule.class})
@Singleton
public interface AppComponent extends AndroidInjector<DaggerApplication> {
    @Component.Builder
    interface Builder {
        // We annotate this method with BindsInstance so that Dagger knows that whenever it needs an Application
        // instance to satisfy a dependency it can use this instance. We pass this instance as a parameter
        // to this method.
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
    void inject(DaggerApplication app);

    // Members injection follows the static type. The DaggerApplication overload fills only that
    // class's fields, so CustomApp needs its own method.
    void inject(CustomApp customApp);
    // Lets code outside the injected classes obtain AuthUtils from the component graph.
    AuthUtils provideAuthUtils();
}
