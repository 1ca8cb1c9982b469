/*
 * Groups two empty Hilt modules for DevLogsViewModel, an abstract binds module and a key module;
 * neither declares any binding.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class DevLogsViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
