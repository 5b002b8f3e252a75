package com.go.port.di;

import android.app.Activity;

import com.go.port.web.ActivityWebPayment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module is abstract, it is only for Dagger.
 * It provides the {@link AndroidInjector} for the {@link ActivityWebPayment} that is a subcomponent
 * of {@link AppComponent}.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindActivityWebPayment.ActivityWebPaymentSubcomponent.class)
public abstract class ActivityBuilder_BindActivityWebPayment {
  /**
   * The private constructor keeps the class from being instantiated. It holds only bindings for
   * Dagger to read.
   */
  private ActivityBuilder_BindActivityWebPayment() {
  }

  /**
   * Registers ActivityWebPayment in the activity injector map. Each key may appear only once
   * across all included modules.
   */
  @Binds
  @IntoMap
  @ActivityKey(ActivityWebPayment.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ActivityWebPaymentSubcomponent.Builder builder);

  @Subcomponent
  public interface ActivityWebPaymentSubcomponent extends AndroidInjector<ActivityWebPayment> {
    /**
     * Nothing to add here. AndroidInjector.Builder already binds the activity instance being
     * injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActivityWebPayment> {

    }
  }
}
