/*
 * Dagger Factory for LessonContentController: Dagger obtains each instance through get(), and this
 * class holds no fields or injected providers.
 */
package com.prinelix.android.ui.controllers.lessonContent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LessonContentController_Factory implements Factory<LessonContentController> {
  @Override
  public LessonContentController get() {
    throw null;
  }
}
