/*
 * Dagger Factory of Boolean with no dependencies, whose get() returns Boolean.TRUE on every call,
 * never false or null; its nested InstanceHolder class is empty.
 */
package com.prinelix.android.ui.screens.quiz.presentation.videoPractice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPracticeQuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
