/*
 * Factory for StartLearningInteractor within the Dagger graph, reached through get, with
 * annotations recording Dagger generation plus scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartLearningInteractor_Factory implements Factory<StartLearningInteractor> {
  @Override
  public StartLearningInteractor get() {
    throw null;
  }
}
