/*
 * Dagger Factory whose get() hands back Boolean.TRUE on every call; the nested InstanceHolder
 * class is empty.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // A constant answer: no field, argument or call order changes what is returned.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
