/*
 * Dagger-generated Factory the component calls through get() for StartQuestionInteractor; its bare
 * scope and qualifier metadata mark the binding as unscoped and unqualified.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.separateQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartQuestionInteractor_Factory implements Factory<StartQuestionInteractor> {
  @Override
  public final StartQuestionInteractor get() {
    throw null;
  }
}
