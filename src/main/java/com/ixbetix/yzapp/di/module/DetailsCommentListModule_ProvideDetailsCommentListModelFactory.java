/*
 * Provides the details-comment-list contract Model to Dagger. get() obtains a
 * DetailsCommentListModel from modelProvider, hands it to the module's
 * provideDetailsCommentListModel, and returns the result after checking that it is not null.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.DetailsCommentListContract;
import com.ixbetix.yzapp.mvp.model.DetailsCommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsCommentListModule_ProvideDetailsCommentListModelFactory implements Factory<DetailsCommentListContract.Model> {
  private final DetailsCommentListModule module;

  /**
   * Called anew on each get(). For example, three injections trigger three provider requests, and
   * whether they return one shared model is decided by the provider, not here.
   */
  private final Provider<DetailsCommentListModel> modelProvider;

  public DetailsCommentListModule_ProvideDetailsCommentListModelFactory(
      DetailsCommentListModule module, Provider<DetailsCommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DetailsCommentListContract.Model get() {
    return provideDetailsCommentListModel(module, modelProvider.get());
  }

  public static DetailsCommentListModule_ProvideDetailsCommentListModelFactory create(
      DetailsCommentListModule module, Provider<DetailsCommentListModel> modelProvider) {
    return new DetailsCommentListModule_ProvideDetailsCommentListModelFactory(module, modelProvider);
  }

  /**
   * The static form works without a factory instance. If the module method returns null, Dagger's
   * check throws, so the comment-list presenter never receives a null model.
   */
  public static DetailsCommentListContract.Model provideDetailsCommentListModel(
      DetailsCommentListModule instance, DetailsCommentListModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideDetailsCommentListModel(model));
  }
}
