/*
 * Injects a FragmentEndlessLoad with the single member it needs, the child-fragment injector of
 * the dagger base fragment. That injector is taken from the provider each time injectMembers runs.
 * This class declares no fields of its own for injection, and create just calls the constructor.
 */
package com.go.port.fragments;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentEndlessLoad_MembersInjector implements MembersInjector<FragmentEndlessLoad> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentEndlessLoad_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentEndlessLoad> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentEndlessLoad_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentEndlessLoad instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
