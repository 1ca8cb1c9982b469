/*
 * Groups two empty nested Dagger modules for InboxSplitViewViewModelOld: an abstract BindsModule
 * and a final KeyModule, both marked @InstallIn with no declared bindings.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class InboxSplitViewViewModelOld_HiltModules {

    @Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
