/*
 * Dagger Factory for LessonController: Dagger obtains each instance through get(), and this class
 * holds no fields or injected providers.
 */
package com.prinelix.android.ui.controllers.lesson.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LessonController_Factory implements Factory<LessonController> {
  @Override
  public LessonController get() {
    throw null;
  }
}
