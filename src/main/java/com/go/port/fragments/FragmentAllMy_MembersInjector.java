/*
 * Fills the injected members of a FragmentAllMy. It sets the child-fragment injector of the dagger
 * base fragment and the authUtils field, taking each value from its Provider when injectMembers
 * runs.
 */
package com.go.port.fragments;

import android.support.v4.app.Fragment;

import com.go.port.auth.AuthUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentAllMy_MembersInjector implements MembersInjector<FragmentAllMy> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  public FragmentAllMy_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<FragmentAllMy> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AuthUtils> authUtilsProvider) {
    // create only wraps the constructor; either one gives the same injector.
    return new FragmentAllMy_MembersInjector(childFragmentInjectorProvider, authUtilsProvider);
  }

  @Override
  public void injectMembers(FragmentAllMy instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  /**
   * This method is static so a caller can set the field directly without a provider. authUtils has
   * to be set before onResume, because onResume calls check on it.
   */
  public static void injectAuthUtils(FragmentAllMy instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
