/*
 * Groups two Hilt modules, BindsModule and KeyModule, under a holder marked with
 * OriginatingElement. Neither module body declares any binding.
 */
package com.prinelix.android.ui.screens.profile.notifications.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class NotificationsViewModel_HiltModules {

    @Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
