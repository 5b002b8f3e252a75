package com.go.port.di;

import android.support.v4.app.Fragment;

import com.go.port.FragmentCreate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This module is abstract, it is only for Dagger.
 * It provides the {@link AndroidInjector} for the {@link FragmentCreate} that is a subcomponent
 * of {@link AppComponent}.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindFragmentCreate.FragmentCreateSubcomponent.class)
public abstract class ActivityBuilder_BindFragmentCreate {
  /**
   * The private constructor prevents instances. The class carries only binding declarations.
   */
  private ActivityBuilder_BindFragmentCreate() {
  }

  /**
   * Support fragment map entry keyed by FragmentCreate. It relies on AndroidSupportInjectionModule
   * for the map it extends.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentCreate.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentCreateSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentCreateSubcomponent extends AndroidInjector<FragmentCreate> {
    /**
     * The builder stays empty because it only seeds the FragmentCreate being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentCreate> {

    }
  }
}
