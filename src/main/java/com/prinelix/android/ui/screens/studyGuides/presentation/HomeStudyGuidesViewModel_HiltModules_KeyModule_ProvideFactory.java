/*
 * Dagger Factory of Boolean whose get() returns Boolean.TRUE each time it is called; the nested
 * InstanceHolder class declares no members.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeStudyGuidesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
