/*
 * Declares a Dagger Factory for VideoDislikeReasonViewModel, carrying scope and qualifier metadata
 * annotations, with get as its single override.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoDislikeReasonViewModel_Factory implements Factory<VideoDislikeReasonViewModel> {
  @Override
  public final VideoDislikeReasonViewModel get() {
    throw null;
  }

}
