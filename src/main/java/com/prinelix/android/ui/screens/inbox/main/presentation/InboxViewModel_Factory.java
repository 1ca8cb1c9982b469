/*
 * Dagger-generated marker class for InboxViewModel, with only a public no-argument constructor and
 * no members.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class InboxViewModel_Factory {
  public InboxViewModel_Factory() {
  }
}
