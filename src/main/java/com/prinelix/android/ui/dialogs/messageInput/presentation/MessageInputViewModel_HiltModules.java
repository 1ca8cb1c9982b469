/*
 * Holder for two Hilt modules, BindsModule and KeyModule, each marked for installation but
 * declaring no bindings of its own.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class MessageInputViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
