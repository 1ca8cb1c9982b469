/*
 * Supplies a Boolean through Dagger's Factory interface for the bookmark view model's key module;
 * the nested InstanceHolder declares no members.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PracticeCenterBookmarkQuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Returns the shared Boolean.TRUE instance, so every call yields the same object.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
