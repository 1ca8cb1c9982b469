/*
 * Holds two nested Dagger modules for HomeRootViewModel, an abstract BindsModule and a final
 * KeyModule, both empty and marked @InstallIn.
 */
package com.prinelix.android.ui.screens.home.wrapper;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class HomeRootViewModel_HiltModules {

    @Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
