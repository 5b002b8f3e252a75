/*
 * Injects a FragmentAll with just the child-fragment injector that the dagger base fragment needs.
 * FragmentAll declares no @Inject fields of its own, so no other member is set. The provider is
 * queried on each injectMembers call, and create only wraps the constructor.
 */
package com.go.port.fragments;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentAll_MembersInjector implements MembersInjector<FragmentAll> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentAll_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentAll> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentAll_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentAll instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
