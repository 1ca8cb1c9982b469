/*
 * Factory behind the KeyModule binding. Its get() always returns Boolean.TRUE, so every request
 * gets the same boxed value, and its nested InstanceHolder class is empty.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseUnifiedPracticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
