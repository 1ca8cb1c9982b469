/*
 * Holds one compile-time int constant, mapKey, marked with Dagger's generated and
 * identifier-name-string annotations.
 */
package com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
