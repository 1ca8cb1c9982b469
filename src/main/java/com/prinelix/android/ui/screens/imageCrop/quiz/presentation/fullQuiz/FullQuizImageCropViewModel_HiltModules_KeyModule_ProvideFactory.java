/*
 * Dagger Factory with no inputs: get returns the shared Boolean.TRUE instance on every call, and
 * the nested InstanceHolder is empty, so nothing is cached.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.fullQuiz;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FullQuizImageCropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
