/*
 * Dagger factory type for AutomatedQuestionViewModel, marked with empty scope and qualifier
 * metadata so the generated component can read its binding.
 */
package com.prinelix.android.ui.dialogs.automatedQuestion.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutomatedQuestionViewModel_Factory implements Factory<AutomatedQuestionViewModel> {
  @Override
  public final AutomatedQuestionViewModel get() {
    throw null;
  }
}
