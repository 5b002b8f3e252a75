package com.go.port.di;

import android.support.v4.app.Fragment;

import com.go.port.fragments.FragmentAll;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This module is abstract, it is only for Dagger.
 * It provides the {@link AndroidInjector} for the {@link FragmentAll} that is a subcomponent
 * of {@link AppComponent}.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindFragmentAll.FragmentAllSubcomponent.class)
public abstract class ActivityBuilder_BindFragmentAll {
  /**
   * The private constructor prevents instances. The module exists only for its bindings.
   */
  private ActivityBuilder_BindFragmentAll() {
  }

  /**
   * Uses the support FragmentKey with the support Fragment type. This entry lands in the map set
   * up by AndroidSupportInjectionModule, not the framework fragment map.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentAll.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentAllSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentAllSubcomponent extends AndroidInjector<FragmentAll> {
    /**
     * The builder stays empty because the fragment being injected is its only seed.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentAll> {

    }
  }
}
