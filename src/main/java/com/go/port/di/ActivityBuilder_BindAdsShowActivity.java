package com.go.port.di;

import android.app.Activity;

import com.go.port.AdsShowActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module is abstract, it is only for Dagger.
 * It provides the {@link AndroidInjector} for the {@link AdsShowActivity} that is a subcomponent
 * of {@link AppComponent}.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindAdsShowActivity.AdsShowActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAdsShowActivity {
  /**
   * The private constructor prevents instances. The module is used only through its annotations.
   */
  private ActivityBuilder_BindAdsShowActivity() {
  }

  /**
   * Maps AdsShowActivity to its subcomponent builder. The activity must be listed in
   * ActivityBuilder for this entry to be included.
   */
  @Binds
  @IntoMap
  @ActivityKey(AdsShowActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AdsShowActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AdsShowActivitySubcomponent extends AndroidInjector<AdsShowActivity> {
    /**
     * The builder stays empty because the injected activity is the only instance supplied to the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdsShowActivity> {

    }
  }
}
