/*
 * Dagger Factory registered for VideoReferenceViewModel. Hilt's view model factory calls its get()
 * for instances.
 */
package com.prinelix.android.ui.screens.videoReference.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoReferenceViewModel_Factory implements Factory<VideoReferenceViewModel> {
  @Override
  public final VideoReferenceViewModel get() {
    throw null;
  }
}
