/*
 * Factory for InboxRootViewModel. Its get() always ends in throw null, so it raises
 * NullPointerException instead of returning.
 */
package com.prinelix.android.ui.screens.inbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxRootViewModel_Factory implements Factory<InboxRootViewModel> {
  @Override
  public final InboxRootViewModel get() {
    throw null;
  }
}
