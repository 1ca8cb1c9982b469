/*
 * Holds the key constant that names LandingViewModel for the binds module's lazily keyed map
 * entry. IdentifierNameString marks the field as a class identifier.
 */
package com.prinelix.android.ui.screens.startApp.landing.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int LandingViewModel = 0;
}
