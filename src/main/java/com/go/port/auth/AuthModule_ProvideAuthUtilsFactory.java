/*
 * Dagger factory that builds AuthUtils through AuthModule's provider method. The constructor and
 * create only store the Context provider, so no Context is requested until get() runs. get() then
 * pulls a Context and hands it to proxyProvideAuthUtils, which calls the module method and checks
 * the result.
 */
package com.go.port.auth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthUtilsFactory implements Factory<AuthUtils> {
  private final Provider<Context> contextProvider;

  public AuthModule_ProvideAuthUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthUtils get() {
    return provideInstance(contextProvider);
  }

  public static AuthUtils provideInstance(Provider<Context> contextProvider) {
    return proxyProvideAuthUtils(contextProvider.get());
  }

  public static AuthModule_ProvideAuthUtilsFactory create(Provider<Context> contextProvider) {
    return new AuthModule_ProvideAuthUtilsFactory(contextProvider);
  }

  /**
   * The module method is not marked nullable, so a null result is rejected here with a
   * NullPointerException carrying this message.
   */
  public static AuthUtils proxyProvideAuthUtils(Context context) {
    return Preconditions.checkNotNull(
        AuthModule.provideAuthUtils(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
