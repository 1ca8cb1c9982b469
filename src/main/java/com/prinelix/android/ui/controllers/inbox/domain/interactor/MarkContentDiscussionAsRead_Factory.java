/*
 * Implements Dagger's Factory for MarkContentDiscussionAsRead, offering get as its single method,
 * with annotations for Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.inbox.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkContentDiscussionAsRead_Factory implements Factory<MarkContentDiscussionAsRead> {
  @Override
  public MarkContentDiscussionAsRead get() {
    throw null;
  }
}
