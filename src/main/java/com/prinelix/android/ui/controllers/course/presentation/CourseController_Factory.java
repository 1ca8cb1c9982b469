/*
 * Implements Dagger's Factory for CourseController, with annotations that mark it as Dagger output
 * and carry scope and qualifier metadata; get is its single entry point.
 */
package com.prinelix.android.ui.controllers.course.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseController_Factory implements Factory<CourseController> {
  @Override
  public CourseController get() {
    throw null;
  }
}
