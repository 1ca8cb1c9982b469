/*
 * Dagger Factory typed to InboxController; get is the one method the graph calls, and the
 * annotations hold scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.inbox.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxController_Factory implements Factory<InboxController> {
  @Override
  public InboxController get() {
    throw null;
  }
}
