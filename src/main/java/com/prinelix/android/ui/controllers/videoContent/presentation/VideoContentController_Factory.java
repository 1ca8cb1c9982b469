/*
 * Declares a Dagger Factory of VideoContentController, marked as Dagger-generated, with scope and
 * qualifier metadata annotations that record no scope or qualifier.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoContentController_Factory implements Factory<VideoContentController> {
  @Override
  public final VideoContentController get() {
    throw null;
  }
}
