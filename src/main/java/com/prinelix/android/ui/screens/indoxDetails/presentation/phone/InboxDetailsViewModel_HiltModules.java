/*
 * Groups the two Hilt modules tied to InboxDetailsViewModel, BindsModule and KeyModule, both
 * marked with @InstallIn and declaring no members.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.phone;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class InboxDetailsViewModel_HiltModules {
    @InstallIn
    @Module
    public static abstract class BindsModule {

    }

    @InstallIn
    @Module
    public static final class KeyModule {

    }
}
