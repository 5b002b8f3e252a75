/*
 * Dagger factory that builds AuthUtils through its @Inject constructor. Each get() call takes a
 * Context from the held provider and constructs a new instance.
 */
package com.go.port.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUtils_Factory implements Factory<AuthUtils> {
  private final Provider<Context> contextProvider;

  public AuthUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthUtils get() {
    return provideInstance(contextProvider);
  }

  public static AuthUtils provideInstance(Provider<Context> contextProvider) {
    return new AuthUtils(contextProvider.get());
  }

  public static AuthUtils_Factory create(Provider<Context> contextProvider) {
    return new AuthUtils_Factory(contextProvider);
  }

  /**
   * Builds an instance directly from a given Context, without going through a provider.
   */
  public static AuthUtils newAuthUtils(Context context) {
    return new AuthUtils(context);
  }
}
