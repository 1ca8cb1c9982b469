/*
 * Holder class for the lazy map key of KeyModule's Provide binding, exposing only the int constant
 * value.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InboxSplitViewViewModelOld_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
