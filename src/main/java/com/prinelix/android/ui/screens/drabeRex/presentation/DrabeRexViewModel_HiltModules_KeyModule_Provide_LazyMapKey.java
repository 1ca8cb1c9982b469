/*
 * Holds a single int constant, mapKey, tied by name to the KeyModule provide binding of
 * DrabeRexViewModel.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DrabeRexViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
