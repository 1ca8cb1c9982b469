/*
 * Holds only the constant key field, set to 0, for the key module's provide method.
 */
package com.prinelix.android.ui.screens.maintenance.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
