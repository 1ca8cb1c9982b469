/*
 * Implements Dagger's Factory interface for ResetMemorizeAnswersInteractor, carrying Dagger's
 * qualifier and scope metadata annotations, with get() as its single entry point.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResetMemorizeAnswersInteractor_Factory implements Factory<ResetMemorizeAnswersInteractor> {
  @Override
  public final ResetMemorizeAnswersInteractor get() {
    throw null;
  }
}
