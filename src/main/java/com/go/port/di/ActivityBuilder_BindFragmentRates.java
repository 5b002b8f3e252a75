package com.go.port.di;

import android.support.v4.app.Fragment;

import com.go.port.FragmentRates;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This module is abstract, it is only for Dagger.
 * It provides the {@link AndroidInjector} for the {@link FragmentRates} that is a subcomponent
 * of {@link AppComponent}.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindFragmentRates.FragmentRatesSubcomponent.class)
public abstract class ActivityBuilder_BindFragmentRates {
  /**
   * The private constructor prevents instances. Dagger uses only the declarations.
   */
  private ActivityBuilder_BindFragmentRates() {
  }

  /**
   * Support fragment map entry keyed by FragmentRates. Duplicate keys across modules stop the
   * build.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentRates.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentRatesSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentRatesSubcomponent extends AndroidInjector<FragmentRates> {
    /**
     * The builder stays empty because the fragment instance is the only seed.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentRates> {

    }
  }
}
