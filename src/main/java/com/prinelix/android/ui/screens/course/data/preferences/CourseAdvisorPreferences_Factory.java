/*
 * Implements Dagger's Factory contract for CourseAdvisorPreferences through its single get()
 * method; the class has no fields, dependencies or state of its own.
 */
package com.prinelix.android.ui.screens.course.data.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CourseAdvisorPreferences_Factory implements Factory<CourseAdvisorPreferences> {
  @Override
  public CourseAdvisorPreferences get() {
    throw null;
  }
}
