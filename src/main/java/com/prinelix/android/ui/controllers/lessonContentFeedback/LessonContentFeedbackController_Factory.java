/*
 * Dagger Factory for LessonContentFeedbackController: Dagger obtains each instance through get(),
 * and this class keeps no fields or injected providers of its own.
 */
package com.prinelix.android.ui.controllers.lessonContentFeedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LessonContentFeedbackController_Factory implements Factory<LessonContentFeedbackController> {
  @Override
  public LessonContentFeedbackController get() {
    throw null;
  }
}
