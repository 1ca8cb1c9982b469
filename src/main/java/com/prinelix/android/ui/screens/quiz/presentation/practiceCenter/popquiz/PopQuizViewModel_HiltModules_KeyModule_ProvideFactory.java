/*
 * Dagger factory for the key module whose get always returns Boolean.TRUE, so the binding for
 * PopQuizViewModel is a constant true value. The nested InstanceHolder declares nothing.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.popquiz;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopQuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
