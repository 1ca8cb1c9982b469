/*
 * Dagger factory for KeyModule's provider, with no dependencies. Its get always returns
 * Boolean.TRUE, so every consumer of this binding sees a constant true. InstanceHolder is empty.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionTimestampViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
