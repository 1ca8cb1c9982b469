/*
 * Dagger Factory for SkipRateUsInteractor; Dagger calls get() whenever the object graph asks for
 * this interactor, and the class declares no dependencies.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkipRateUsInteractor_Factory implements Factory<SkipRateUsInteractor> {
  @Override
  public final SkipRateUsInteractor get() {
    throw null;
  }
}
