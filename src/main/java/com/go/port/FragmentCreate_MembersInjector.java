/*
 * Performs member injection for FragmentCreate. It holds a provider of the child-fragment
 * injector, and on each injectMembers call it gets an injector from the provider and hands it,
 * with the fragment, to the dialog-fragment base injector.
 */
package com.go.port;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentCreate_MembersInjector implements MembersInjector<FragmentCreate> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentCreate_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Factory with the same effect as the constructor; the provider is only stored here and is not
   * queried until injection.
   */
  public static MembersInjector<FragmentCreate> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentCreate_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentCreate instance) {
    // The provider is asked for an injector anew on every call, not once at construction.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
