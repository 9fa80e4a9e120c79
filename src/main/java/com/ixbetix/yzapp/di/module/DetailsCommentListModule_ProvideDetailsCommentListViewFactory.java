/*
 * Returns the details-comment-list View by calling the module's parameterless
 * provideDetailsCommentListView on every get(). The module passed at construction is the only
 * state held, and each result is null-checked.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.DetailsCommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsCommentListModule_ProvideDetailsCommentListViewFactory implements Factory<DetailsCommentListContract.View> {
  private final DetailsCommentListModule module;

  public DetailsCommentListModule_ProvideDetailsCommentListViewFactory(
      DetailsCommentListModule module) {
    this.module = module;
  }

  @Override
  public DetailsCommentListContract.View get() {
    return provideDetailsCommentListView(module);
  }

  public static DetailsCommentListModule_ProvideDetailsCommentListViewFactory create(
      DetailsCommentListModule module) {
    return new DetailsCommentListModule_ProvideDetailsCommentListViewFactory(module);
  }

  /**
   * Dagger's check turns a null view from the module into an immediate exception, so the failure
   * shows at injection time and not when the presenter first uses its view.
   */
  public static DetailsCommentListContract.View provideDetailsCommentListView(
      DetailsCommentListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDetailsCommentListView());
  }
}
