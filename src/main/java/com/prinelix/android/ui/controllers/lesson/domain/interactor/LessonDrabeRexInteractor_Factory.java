/*
 * Dagger Factory typed to LessonDrabeRexInteractor; the component requests the interactor
 * through get, and the annotations hold Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LessonDrabeRexInteractor_Factory implements Factory<LessonDrabeRexInteractor> {
  @Override
  public LessonDrabeRexInteractor get() {
    throw null;
  }
}
