/*
 * Holds the single int constant DEFAULT_KEY in a class annotated as Dagger-generated and as
 * carrying an identifier name string.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int DEFAULT_KEY = 0;
}
