/*
 * Dagger Factory bound to LessonVideoInteractor; the graph calls get to request it, and the
 * annotations record Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LessonVideoInteractor_Factory implements Factory<LessonVideoInteractor> {
  @Override
  public LessonVideoInteractor get() {
    throw null;
  }
}
