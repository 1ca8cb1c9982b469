/*
 * Provider for the KeyModule Boolean binding: get() returns Boolean.TRUE on every call and keeps
 * no state, and InstanceHolder is an empty nested class.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryQuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
