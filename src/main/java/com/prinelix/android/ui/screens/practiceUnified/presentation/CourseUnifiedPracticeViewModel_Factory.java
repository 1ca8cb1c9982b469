/*
 * Supplies CourseUnifiedPracticeViewModel to the Dagger graph through the Factory interface's
 * get(). Its empty scope and qualifier metadata mark the binding as unscoped and unqualified.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CourseUnifiedPracticeViewModel_Factory implements Factory<CourseUnifiedPracticeViewModel> {
  @Override
  public final CourseUnifiedPracticeViewModel get() {
    throw null;
  }
}
