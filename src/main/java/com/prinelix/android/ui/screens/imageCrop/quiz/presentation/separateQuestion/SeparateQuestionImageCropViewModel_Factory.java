/*
 * Factory for SeparateQuestionImageCropViewModel whose get() never returns an instance.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.separateQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeparateQuestionImageCropViewModel_Factory implements Factory<SeparateQuestionImageCropViewModel> {
  @Override
  public final SeparateQuestionImageCropViewModel get() {
    // throw null raises a NullPointerException on every call.
    throw null;
  }
}
