/*
 * Holds the lazy map key for HomeViewModel's KeyModule entry as one public constant, flagged
 * IdentifierNameString for the code shrinker.
 */
package com.prinelix.android.ui.screens.home.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
