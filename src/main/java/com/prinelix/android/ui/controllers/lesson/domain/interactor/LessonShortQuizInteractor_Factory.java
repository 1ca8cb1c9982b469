/*
 * Implements Dagger's Factory for LessonShortQuizInteractor, offering get as its only method, with
 * annotations for Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LessonShortQuizInteractor_Factory implements Factory<LessonShortQuizInteractor> {
  @Override
  public LessonShortQuizInteractor get() {
    throw null;
  }
}
