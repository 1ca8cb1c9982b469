/*
 * Holds one compile-time int constant, KEY, fixed at 0 and marked with Dagger's
 * IdentifierNameString annotation.
 */
package com.prinelix.android.ui.screens.goals.information.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GoalsInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
