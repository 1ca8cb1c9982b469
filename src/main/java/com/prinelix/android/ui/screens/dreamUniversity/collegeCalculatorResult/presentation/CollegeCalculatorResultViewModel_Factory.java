/*
 * Dagger Factory for CollegeCalculatorResultViewModel; get() takes no dependencies and builds
 * nothing, since throw null raises a NullPointerException on every call.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollegeCalculatorResultViewModel_Factory implements Factory<CollegeCalculatorResultViewModel> {
  @Override
  public final CollegeCalculatorResultViewModel get() {
    throw null;
  }
}
