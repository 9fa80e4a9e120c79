/*
 * Writes a screen's presenter into a video activity once the activity exists: create() wraps a
 * provider of the presenter, and injectMembers takes one value from it and stores it through
 * injectMPresenter.
 */
package com.jess.arms.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseVideoViewActivity_MembersInjector<P extends IPresenter, VB extends ViewBinding, V extends View> implements MembersInjector<BaseVideoViewActivity<P, VB, V>> {
  private final Provider<P> mPresenterProvider;

  public BaseVideoViewActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter, VB extends ViewBinding, V extends View> MembersInjector<BaseVideoViewActivity<P, VB, V>> create(
      Provider<P> mPresenterProvider) {
    return new BaseVideoViewActivity_MembersInjector<P, VB, V>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseVideoViewActivity<P, VB, V> instance) {
    // Each call asks the provider again, so whether two screens share one presenter depends on how
    // that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The field is inherited from BaseActivity; Dagger writes it through the subclass.
   */
  public static <P extends IPresenter, VB extends ViewBinding, V extends View> void injectMPresenter(
      BaseVideoViewActivity<P, VB, V> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
