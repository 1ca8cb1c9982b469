/*
 * Implements Dagger's Factory contract for FragmentCourseViewModel through its single get()
 * method; the class has no fields, dependencies or state of its own.
 */
package com.prinelix.android.ui.screens.course.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FragmentCourseViewModel_Factory implements Factory<FragmentCourseViewModel> {
  @Override
  public FragmentCourseViewModel get() {
    throw null;
  }
}
