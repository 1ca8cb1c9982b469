/*
 * Declares two empty Dagger modules, KeyModule and BindsModule, each marked @InstallIn. Neither
 * contributes any bindings of its own in this code.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class DrabeRexViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static final class KeyModule {}

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {}
}
