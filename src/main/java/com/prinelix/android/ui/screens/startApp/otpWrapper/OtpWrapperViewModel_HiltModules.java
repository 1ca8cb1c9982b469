/*
 * Groups two empty Dagger modules for this view model, one for bindings and one for keys, each
 * marked for Hilt installation.
 */
package com.prinelix.android.ui.screens.startApp.otpWrapper;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class OtpWrapperViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }
}
