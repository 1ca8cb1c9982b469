/*
 * Dagger factory for QuestionTimestampViewModel, marked with the scope, qualifier and generated
 * annotations Dagger reads. It takes no dependencies, and its get method never hands back an
 * instance.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionTimestampViewModel_Factory implements Factory<QuestionTimestampViewModel> {
  @Override
  public final QuestionTimestampViewModel get() {
    throw null;
  }
}
