/*
 * Pairs two empty Dagger modules for the privacy policy view model, a bindings module and a key
 * module, each marked for Hilt installation.
 */
package com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class PrivacyPolicyViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }
}
