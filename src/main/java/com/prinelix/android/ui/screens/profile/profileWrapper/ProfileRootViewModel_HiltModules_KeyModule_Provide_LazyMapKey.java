/*
 * Holds the map-key index constant for the KeyModule provide binding of ProfileRootViewModel,
 * fixed at zero.
 */
package com.prinelix.android.ui.screens.profile.profileWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ProfileRootViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static final int mapKeyIndex = 0;
}
