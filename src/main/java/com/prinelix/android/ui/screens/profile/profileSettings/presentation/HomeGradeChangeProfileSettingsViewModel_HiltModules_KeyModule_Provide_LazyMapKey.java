/*
 * Holds one public compile-time constant, KEY, in a class carrying Dagger's IdentifierNameString
 * annotation.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeGradeChangeProfileSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
