/*
 * Dagger Factory for the practice-center image-crop view model; it declares no providers or
 * fields, so get uses no injected dependencies and keeps no state between calls.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.practiceCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PracticeCenterImageCropViewModel_Factory implements Factory<PracticeCenterImageCropViewModel> {
  @Override
  public final PracticeCenterImageCropViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
