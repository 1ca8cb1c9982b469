/*
 * Dagger Factory bound to PlaylistFastTrackLessonInteractor; the component calls get when it needs
 * the interactor, and the annotations carry scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistFastTrackLessonInteractor_Factory implements Factory<PlaylistFastTrackLessonInteractor> {
  @Override
  public PlaylistFastTrackLessonInteractor get() {
    throw null;
  }
}
