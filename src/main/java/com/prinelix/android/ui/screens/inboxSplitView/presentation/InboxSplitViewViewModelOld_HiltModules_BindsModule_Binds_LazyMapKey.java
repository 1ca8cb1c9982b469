/*
 * Holder class for Dagger's lazy map key of the Binds binding; its only member is the constant
 * value.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InboxSplitViewViewModelOld_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
