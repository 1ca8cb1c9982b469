/*
 * Holds a single int constant, VALUE, fixed at zero, on a final class marked with Dagger's
 * IdentifierNameString annotation.
 */
package com.prinelix.android.ui.screens.instruction.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InstructionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int VALUE = 0;
}
