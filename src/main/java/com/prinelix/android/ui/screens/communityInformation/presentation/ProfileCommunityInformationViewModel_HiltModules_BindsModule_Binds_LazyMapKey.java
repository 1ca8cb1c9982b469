/*
 * Holds KEY, an int constant of 0 marked IdentifierNameString, linked to this view model's
 * BindsModule.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ProfileCommunityInformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
