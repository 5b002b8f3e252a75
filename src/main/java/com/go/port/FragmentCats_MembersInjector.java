/*
 * Dagger members injector for FragmentCats. It holds providers for the child-fragment injector and
 * for AuthUtils. injectMembers takes one instance from each provider and assigns it to the given
 * fragment. The fragment's @Inject field, authUtils, is only set once this has run.
 */
package com.go.port;

import android.support.v4.app.Fragment;

import com.go.port.auth.AuthUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentCats_MembersInjector
    implements MembersInjector<FragmentCats> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  public FragmentCats_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<FragmentCats> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AuthUtils> authUtilsProvider) {
    return new FragmentCats_MembersInjector(childFragmentInjectorProvider, authUtilsProvider);
  }

  @Override
  public void injectMembers(FragmentCats instance) {
    // The inherited child-fragment injector is set first, through the dialog-fragment injector,
    // and then the fragment's own authUtils field.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  /**
   * Writes the package-private authUtils field directly, which works because this class shares the
   * fragment's package.
   */
  public static void injectAuthUtils(FragmentCats instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
