/*
 * Dagger Factory behind the details key module's provide method; get() needs no inputs and always
 * returns Boolean.TRUE, and InstanceHolder is empty.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollegeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
