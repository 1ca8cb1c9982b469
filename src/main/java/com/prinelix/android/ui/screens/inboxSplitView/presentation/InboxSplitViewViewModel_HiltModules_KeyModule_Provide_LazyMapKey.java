/*
 * Lazy map key holder for KeyModule's Provide binding of InboxSplitViewViewModel, carrying just
 * the constant value.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InboxSplitViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
