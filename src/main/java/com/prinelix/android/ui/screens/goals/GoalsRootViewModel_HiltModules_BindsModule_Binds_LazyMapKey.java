/*
 * Holds one compile-time int constant, KEY, fixed at 0 and marked with IdentifierNameString.
 */
package com.prinelix.android.ui.screens.goals;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GoalsRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
