package com.go.port.di;

import android.support.v4.app.Fragment;

import com.go.port.fragments.FragmentProfile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This module is abstract, it is only for Dagger.
 * It provides the {@link AndroidInjector} for the {@link FragmentProfile} that is a subcomponent
 * of {@link AppComponent}.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindFragmentProfile.FragmentProfileSubcomponent.class)
public abstract class ActivityBuilder_BindFragmentProfile {
  /**
   * The private constructor prevents instances. Only the annotations are used.
   */
  private ActivityBuilder_BindFragmentProfile() {
  }

  /**
   * Support fragment map entry for FragmentProfile. Using the framework Fragment type here would
   * place it in a different map.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentProfile.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentProfileSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentProfileSubcomponent extends AndroidInjector<FragmentProfile> {
    /**
     * The builder stays empty because the injected FragmentProfile is its sole input.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentProfile> {

    }
  }
}
