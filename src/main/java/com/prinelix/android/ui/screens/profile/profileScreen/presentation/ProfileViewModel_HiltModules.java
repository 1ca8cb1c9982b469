/*
 * Holds two Hilt modules, BindsModule and KeyModule, inside an OriginatingElement-annotated class.
 * Neither module body declares any binding.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ProfileViewModel_HiltModules {

    @Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
