/*
 * Holds the key constant that names LandingViewModel for the key module's lazily keyed map entry,
 * marked by IdentifierNameString as a class identifier.
 */
package com.prinelix.android.ui.screens.startApp.landing.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int LandingViewModel = 0;
}
