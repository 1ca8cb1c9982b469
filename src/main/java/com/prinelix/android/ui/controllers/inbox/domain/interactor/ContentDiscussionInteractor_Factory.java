/*
 * Dagger Factory bound to ContentDiscussionInteractor; the component reaches the interactor only
 * through get, and the annotations carry scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.inbox.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDiscussionInteractor_Factory implements Factory<ContentDiscussionInteractor> {
  @Override
  public ContentDiscussionInteractor get() {
    throw null;
  }
}
