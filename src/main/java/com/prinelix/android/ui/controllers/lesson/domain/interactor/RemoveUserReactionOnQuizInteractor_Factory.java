/*
 * Implements Dagger's Factory for RemoveUserReactionOnQuizInteractor, offering get as its only
 * method, with annotations carrying Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveUserReactionOnQuizInteractor_Factory implements Factory<RemoveUserReactionOnQuizInteractor> {
  @Override
  public RemoveUserReactionOnQuizInteractor get() {
    throw null;
  }
}
