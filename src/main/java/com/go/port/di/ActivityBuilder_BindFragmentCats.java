package com.go.port.di;

import android.support.v4.app.Fragment;

import com.go.port.FragmentCats;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This module is abstract, it is only for Dagger.
 * It provides the {@link AndroidInjector} for the {@link FragmentCats} that is a subcomponent
 * of {@link AppComponent}.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindFragmentCats.FragmentCatsSubcomponent.class)
public abstract class ActivityBuilder_BindFragmentCats {
  /**
   * The private constructor prevents instances. The module is only read by Dagger.
   */
  private ActivityBuilder_BindFragmentCats() {
  }

  /**
   * Support fragment map entry keyed by FragmentCats. Each key may be bound only once, or the
   * build fails.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentCats.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentCatsSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentCatsSubcomponent extends AndroidInjector<FragmentCats> {
    /**
     * The builder stays empty because the fragment instance is the only seed it needs.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentCats> {

    }
  }
}
