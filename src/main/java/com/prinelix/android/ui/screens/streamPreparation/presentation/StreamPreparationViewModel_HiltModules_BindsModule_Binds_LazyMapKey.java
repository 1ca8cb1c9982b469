/*
 * Holds the integer map key for the BindsModule entry of StreamPreparationViewModel, marked as
 * generated and as an identifier-name holder.
 */
package com.prinelix.android.ui.screens.streamPreparation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StreamPreparationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int MAP_KEY = 0;
}
