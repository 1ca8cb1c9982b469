/*
 * Factory for PlaylistLessonInteractor in the Dagger graph; get is the only method called, and the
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
public final class PlaylistLessonInteractor_Factory implements Factory<PlaylistLessonInteractor> {
  @Override
  public PlaylistLessonInteractor get() {
    throw null;
  }
}
