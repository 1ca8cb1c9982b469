/*
 * Dagger Factory for the full-quiz image-crop view model; with no providers or fields, get draws
 * on no injected dependencies and keeps no state between calls.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.fullQuiz;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FullQuizImageCropViewModel_Factory implements Factory<FullQuizImageCropViewModel> {
  @Override
  public final FullQuizImageCropViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
