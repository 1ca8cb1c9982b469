/*
 * Holds the integer map key for the KeyModule entry of StreaksViewModel, marked as generated and
 * as an identifier-name holder.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StreaksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int MAP_KEY = 0;
}
