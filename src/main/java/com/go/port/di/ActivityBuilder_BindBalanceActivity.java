package com.go.port.di;

import android.app.Activity;

import com.go.port.BalanceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module is abstract, it is only for Dagger.
 * It provides the {@link AndroidInjector} for the {@link BalanceActivity} that is a subcomponent
 * of {@link AppComponent}.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindBalanceActivity.BalanceActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBalanceActivity {
  /**
   * The private constructor prevents instances. The module is read only by Dagger.
   */
  private ActivityBuilder_BindBalanceActivity() {
  }

  /**
   * Maps BalanceActivity to its subcomponent builder. Keys are classes, so each activity type gets
   * exactly one factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(BalanceActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BalanceActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BalanceActivitySubcomponent extends AndroidInjector<BalanceActivity> {
    /**
     * The builder stays empty because it only needs the BalanceActivity instance passed in at
     * injection time.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BalanceActivity> {

    }
  }
}
