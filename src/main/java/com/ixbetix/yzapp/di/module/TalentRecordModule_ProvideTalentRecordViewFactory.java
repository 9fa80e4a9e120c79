/*
 * Exposes the record screen's contract view from a TalentRecordModule. get() routes through the
 * static provide method, which calls the module and refuses null.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view that TalentRecordModule returns.
 */
public final class TalentRecordModule_ProvideTalentRecordViewFactory implements Factory<TalentRecordContract.View> {
  private final TalentRecordModule module;

  public TalentRecordModule_ProvideTalentRecordViewFactory(TalentRecordModule module) {
    this.module = module;
  }

  @Override
  public TalentRecordContract.View get() {
    // Delegates on each call with no caching here.
    return provideTalentRecordView(module);
  }

  public static TalentRecordModule_ProvideTalentRecordViewFactory create(
      TalentRecordModule module) {
    return new TalentRecordModule_ProvideTalentRecordViewFactory(module);
  }

  public static TalentRecordContract.View provideTalentRecordView(
      TalentRecordModule instance) {
    // checkNotNullFromProvides turns a null view into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentRecordView());
  }
}
