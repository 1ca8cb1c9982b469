/*
 * Dagger Factory for the KeyModule boolean binding of the inbox quiz view model; get always
 * returns Boolean.TRUE, and InstanceHolder is empty.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxQuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
