/*
 * Implements Dagger's Factory contract for CourseSearchPreferences through its single get()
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
public final class CourseSearchPreferences_Factory implements Factory<CourseSearchPreferences> {
  @Override
  public CourseSearchPreferences get() {
    throw null;
  }
}
