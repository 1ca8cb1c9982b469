/*
 * Dagger-marked Factory for CollegeCalculatorViewModel whose only member, get(), ends in throw
 * null, which raises NullPointerException, so no call returns an instance.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollegeCalculatorViewModel_Factory implements Factory<CollegeCalculatorViewModel> {
  @Override
  public CollegeCalculatorViewModel get() {
    throw null;
  }
}
