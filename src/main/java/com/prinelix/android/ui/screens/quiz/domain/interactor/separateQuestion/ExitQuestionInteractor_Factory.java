/*
 * Dagger-generated Factory that hands ExitQuestionInteractor to the component via get(); the empty
 * ScopeMetadata and QualifierMetadata record an unscoped, unqualified binding.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.separateQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExitQuestionInteractor_Factory implements Factory<ExitQuestionInteractor> {
  @Override
  public final ExitQuestionInteractor get() {
    throw null;
  }
}
