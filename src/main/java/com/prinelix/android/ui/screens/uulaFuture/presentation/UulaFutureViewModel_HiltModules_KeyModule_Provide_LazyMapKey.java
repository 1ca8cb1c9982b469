/*
 * Holds a constant int map key for the view model's Provide entry, always zero.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UulaFutureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
