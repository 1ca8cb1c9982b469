/*
 * Marker for the BindsModule map key, carrying IdentifierNameString; its single static identifier
 * field is the constant 0.
 */
package com.prinelix.android.ui.screens.community.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FragmentCommunityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int identifier = 0;
}
