/*
 * Holds a constant int map key for the view model's Binds entry, set to zero.
 */
package com.prinelix.android.ui.screens.videoReference.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VideoReferenceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
