/*
 * Holds a constant int map key for the view model's Binds entry, always zero.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UulaFutureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
