/*
 * Returns the extraction-record contract view that a TalentCenterExtractionRecordModule holds,
 * behind the Factory interface. Each get() goes through the static provide method, which calls the
 * module's provide method and rejects a null result.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view that TalentCenterExtractionRecordModule returns.
 */
public final class TalentCenterExtractionRecordModule_ProvideTalentCenterExtractionRecordViewFactory implements Factory<TalentCenterExtractionRecordContract.View> {
  /**
   * Set once at construction; the factory keeps no view of its own and always asks this module.
   */
  private final TalentCenterExtractionRecordModule module;

  public TalentCenterExtractionRecordModule_ProvideTalentCenterExtractionRecordViewFactory(TalentCenterExtractionRecordModule module) {
    this.module = module;
  }

  @Override
  public TalentCenterExtractionRecordContract.View get() {
    // No caching happens here; any single-instance behaviour comes from how the graph wraps this
    // factory.
    return provideTalentCenterExtractionRecordView(module);
  }

  public static TalentCenterExtractionRecordModule_ProvideTalentCenterExtractionRecordViewFactory create(
      TalentCenterExtractionRecordModule module) {
    return new TalentCenterExtractionRecordModule_ProvideTalentCenterExtractionRecordViewFactory(module);
  }

  public static TalentCenterExtractionRecordContract.View provideTalentCenterExtractionRecordView(
      TalentCenterExtractionRecordModule instance) {
    // Throws if the module yields null, so callers never see a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentCenterExtractionRecordView());
  }
}
