/*
 * Dagger members injector for PublicApi: it keeps a provider of RxErrorHandler. On injectMembers
 * it takes one handler from that provider and writes it into the instance's mErrorHandler field.
 */
package com.ixbetix.yzapp.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicApi_MembersInjector implements MembersInjector<PublicApi> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PublicApi_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PublicApi> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PublicApi_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PublicApi instance) {
    // A fresh get() is made on every injection; whether that returns a shared handler depends on
    // how the provider is bound.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(PublicApi instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
