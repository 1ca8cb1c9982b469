/*
 * Dagger factory type for LessonPracticeProgressInteractor, implementing Dagger's Factory
 * interface and marked with empty scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LessonPracticeProgressInteractor_Factory implements Factory<LessonPracticeProgressInteractor> {
  @Override
  public LessonPracticeProgressInteractor get() {
    throw null;
  }
}
