/*
 * Dagger Factory typed to RemoveUserReactionOnDrabeRexInteractor; the component requests
 * the interactor through get, and the annotations hold Dagger's scope and qualifier metadata for
 * the graph.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveUserReactionOnDrabeRexInteractor_Factory implements Factory<RemoveUserReactionOnDrabeRexInteractor> {
  @Override
  public RemoveUserReactionOnDrabeRexInteractor get() {
    throw null;
  }
}
