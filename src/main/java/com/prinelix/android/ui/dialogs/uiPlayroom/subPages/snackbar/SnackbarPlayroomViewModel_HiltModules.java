/*
 * Hilt module holders for SnackbarPlayroomViewModel: an empty KeyModule and an empty abstract
 * BindsModule, each marked with @Module and @InstallIn.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SnackbarPlayroomViewModel_HiltModules {

    @Module
    @InstallIn
    public static final class KeyModule {
    }

    @Module
    @InstallIn
    public abstract static class BindsModule {
    }
}
