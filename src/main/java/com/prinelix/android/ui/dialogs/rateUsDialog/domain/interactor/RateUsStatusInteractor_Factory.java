/*
 * Dagger Factory for RateUsStatusInteractor; Dagger calls get() whenever the object graph asks for
 * an interactor, and this class declares no dependencies.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateUsStatusInteractor_Factory implements Factory<RateUsStatusInteractor> {
  @Override
  public final RateUsStatusInteractor get() {
    throw null;
  }
}
