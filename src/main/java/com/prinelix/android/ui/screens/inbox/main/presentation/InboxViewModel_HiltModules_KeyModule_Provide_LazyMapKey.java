/*
 * Dagger-generated holder of one public int constant, Key_String, fixed at compile time to 0.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InboxViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int Key_String = 0;
}
