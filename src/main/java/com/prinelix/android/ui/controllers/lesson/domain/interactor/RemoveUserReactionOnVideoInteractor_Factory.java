/*
 * Dagger Factory bound to RemoveUserReactionOnVideoInteractor; the graph reaches the interactor
 * only through get, and the annotations record Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveUserReactionOnVideoInteractor_Factory implements Factory<RemoveUserReactionOnVideoInteractor> {
  @Override
  public RemoveUserReactionOnVideoInteractor get() {
    throw null;
  }
}
