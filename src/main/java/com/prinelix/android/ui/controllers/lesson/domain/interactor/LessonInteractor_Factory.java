/*
 * Factory for LessonInteractor in the Dagger graph; get is the one method called, and annotations
 * carry scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LessonInteractor_Factory implements Factory<LessonInteractor> {
  @Override
  public LessonInteractor get() {
    throw null;
  }
}
