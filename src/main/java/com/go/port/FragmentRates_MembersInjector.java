/*
 * Performs member injection for FragmentRates. It stores a provider of the child-fragment injector
 * and, on each injectMembers call, gets an injector from the provider and passes it with the
 * fragment to the dialog-fragment base injector.
 */
package com.go.port;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentRates_MembersInjector implements MembersInjector<FragmentRates> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentRates_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Same effect as the constructor; the provider is not queried until injectMembers runs.
   */
  public static MembersInjector<FragmentRates> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentRates_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentRates instance) {
    // A fresh get() on each injection means every fragment instance receives whatever the provider
    // returns at that moment.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
