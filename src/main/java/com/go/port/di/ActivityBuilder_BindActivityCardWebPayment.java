package com.go.port.di;

import android.app.Activity;

import com.go.port.web.ActivityCardWebPayment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module is abstract, it is only for Dagger.
 * It provides the {@link AndroidInjector} for the {@link ActivityCardWebPayment} that is a subcomponent
 * of {@link AppComponent}.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindActivityCardWebPayment.ActivityCardWebPaymentSubcomponent.class)
public abstract class ActivityBuilder_BindActivityCardWebPayment {
  /**
   * The private constructor keeps the class from being instantiated. Dagger reads only its
   * abstract declarations.
   */
  private ActivityBuilder_BindActivityCardWebPayment() {
  }

  /**
   * Adds the builder to the activity injector map under ActivityCardWebPayment. A second entry
   * with the same key stops the build as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ActivityKey(ActivityCardWebPayment.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ActivityCardWebPaymentSubcomponent.Builder builder);

  @Subcomponent
  public interface ActivityCardWebPaymentSubcomponent extends AndroidInjector<ActivityCardWebPayment> {
    /**
     * The builder body is empty because the activity instance passed at injection is the only seed
     * it needs.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActivityCardWebPayment> {

    }
  }
}
