/*
 * Holds keyIndex, an int constant of zero, marked @IdentifierNameString for the KeyModule lazy map
 * key of this view model.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GoalsAddressDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int keyIndex = 0;
}
