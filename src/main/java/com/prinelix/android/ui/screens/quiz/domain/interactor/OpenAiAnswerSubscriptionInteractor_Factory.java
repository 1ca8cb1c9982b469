/*
 * Dagger Factory typed for OpenAiAnswerSubscriptionInteractor, marked with Dagger scope and
 * qualifier metadata and holding no injected fields or state.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenAiAnswerSubscriptionInteractor_Factory implements Factory<OpenAiAnswerSubscriptionInteractor> {
  @Override
  public OpenAiAnswerSubscriptionInteractor get() {
    throw null;
  }
}
