/*
 * Fills BalanceActivity's injected members. It holds one provider per dependency. injectMembers
 * first sets the two fragment injectors that the DaggerAppCompatActivity base needs, then the
 * AuthUtils field. Each provider's get() is called on every injection, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.go.port;

import android.support.v4.app.Fragment;

import com.go.port.auth.AuthUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  public BalanceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthUtils> authUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  /**
   * Static factory equal to the constructor, taking the same three providers in the same order.
   */
  public static MembersInjector<BalanceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthUtils> authUtilsProvider) {
    return new BalanceActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, authUtilsProvider);
  }

  @Override
  public void injectMembers(BalanceActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  /**
   * Static, so authUtils can be set on its own. It writes the field directly, which requires the
   * field to be non-private.
   */
  public static void injectAuthUtils(BalanceActivity instance, AuthUtils authUtils) {
    instance.authUtils = authUtils;
  }
}
