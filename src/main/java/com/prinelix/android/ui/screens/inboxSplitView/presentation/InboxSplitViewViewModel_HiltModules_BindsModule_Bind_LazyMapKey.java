/*
 * Holds Dagger's lazy map key for the Bind binding of InboxSplitViewViewModel; value is its only
 * member.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InboxSplitViewViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int value = 0;
}
