/*
 * Holds one public compile-time constant, KEY, on a class marked with Dagger's
 * IdentifierNameString annotation.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
