/*
 * Dagger-generated holder of one compile-time constant, mapKey, marked with IdentifierNameString
 * and having no other members.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InstructionsHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
