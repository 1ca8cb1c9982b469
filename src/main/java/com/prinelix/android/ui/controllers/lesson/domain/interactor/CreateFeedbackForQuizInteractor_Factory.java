/*
 * Dagger Factory bound to CreateFeedbackForQuizInteractor; get is its sole entry point, and the
 * annotations carry Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateFeedbackForQuizInteractor_Factory implements Factory<CreateFeedbackForQuizInteractor> {
  @Override
  public CreateFeedbackForQuizInteractor get() {
    throw null;
  }
}
