/*
 * Dagger Factory type for CalculateExamsInteractor, so a provider of that interactor can be named
 * as a Factory of it; get is its single member.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalculateExamsInteractor_Factory implements Factory<CalculateExamsInteractor> {
  @Override
  public final CalculateExamsInteractor get() {
    throw null;
  }
}
