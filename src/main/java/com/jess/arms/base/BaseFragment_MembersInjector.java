/*
 * Fills a fragment's presenter field for Dagger. The injector keeps a provider of presenters, and
 * each injectMembers call takes one presenter from it and hands it to the static setter, which can
 * also be called on its own with a ready presenter.
 */
package com.jess.arms.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends IPresenter, VB extends ViewBinding> implements MembersInjector<BaseFragment<P, VB>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter, VB extends ViewBinding> MembersInjector<BaseFragment<P, VB>> create(
      Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P, VB>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P, VB> instance) {
    // The provider is asked once for each injected fragment, so whether fragments share one
    // presenter depends on how that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the protected field directly, which is why this class sits in the fragment's package.
   */
  public static <P extends IPresenter, VB extends ViewBinding> void injectMPresenter(
      BaseFragment<P, VB> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
