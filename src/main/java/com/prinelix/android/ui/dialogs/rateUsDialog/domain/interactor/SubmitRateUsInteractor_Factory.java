/*
 * Dagger Factory for SubmitRateUsInteractor; Dagger calls get() whenever the object graph asks for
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
public final class SubmitRateUsInteractor_Factory implements Factory<SubmitRateUsInteractor> {
  @Override
  public final SubmitRateUsInteractor get() {
    throw null;
  }
}
