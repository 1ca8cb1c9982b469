/*
 * Dagger-generated holder with one public constant, bindsKeyIndex, fixed at 0 and marked with
 * IdentifierNameString.
 */
package com.prinelix.android.ui.controllers.airTutor.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AirTutorControllerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKeyIndex = 0;
}
