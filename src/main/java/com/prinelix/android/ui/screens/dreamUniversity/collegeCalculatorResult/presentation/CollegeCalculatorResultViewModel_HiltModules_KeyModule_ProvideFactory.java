/*
 * Dagger Factory behind the key module's provide method for CollegeCalculatorResultViewModel;
 * get() needs no inputs and always returns Boolean.TRUE, and the nested InstanceHolder is empty.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollegeCalculatorResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
