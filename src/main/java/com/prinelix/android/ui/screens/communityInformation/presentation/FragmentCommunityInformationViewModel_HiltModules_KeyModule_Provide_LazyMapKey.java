/*
 * Holds KEY, an int constant of 0 marked IdentifierNameString, linked to this view model's
 * KeyModule provide binding.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class FragmentCommunityInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
