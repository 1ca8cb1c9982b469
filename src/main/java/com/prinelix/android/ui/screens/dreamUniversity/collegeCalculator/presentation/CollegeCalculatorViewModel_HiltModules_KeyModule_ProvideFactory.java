/*
 * Dagger-marked Factory whose get() always returns Boolean.TRUE and uses no inputs or state; the
 * nested InstanceHolder class is empty.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollegeCalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
