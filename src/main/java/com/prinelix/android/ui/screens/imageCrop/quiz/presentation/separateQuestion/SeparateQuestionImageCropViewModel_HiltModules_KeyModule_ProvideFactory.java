/*
 * Factory that always supplies Boolean.TRUE from get(), regardless of state. Its nested
 * InstanceHolder class is empty.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.separateQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeparateQuestionImageCropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
