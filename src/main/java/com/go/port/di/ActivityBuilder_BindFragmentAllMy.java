package com.go.port.di;

import android.support.v4.app.Fragment;

import com.go.port.fragments.FragmentAllMy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This module is abstract, it is only for Dagger.
 * It provides the {@link AndroidInjector} for the {@link FragmentAllMy} that is a subcomponent
 * of {@link AppComponent}.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindFragmentAllMy.FragmentAllMySubcomponent.class)
public abstract class ActivityBuilder_BindFragmentAllMy {
  /**
   * The private constructor prevents instances. Dagger reads only the declarations.
   */
  private ActivityBuilder_BindFragmentAllMy() {
  }

  /**
   * Support fragment map entry for FragmentAllMy. The key type and the Fragment type must both
   * come from the support package for the entry to be found.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentAllMy.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentAllMySubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentAllMySubcomponent extends AndroidInjector<FragmentAllMy> {
    /**
     * The builder stays empty because the injected FragmentAllMy instance is all it receives.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentAllMy> {

    }
  }
}
