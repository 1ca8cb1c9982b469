/*
 * Holds the two empty Hilt module classes, BindsModule and KeyModule, which are tied to
 * GraduationViewModel through OriginatingElement and marked with InstallIn.
 */
package com.prinelix.android.ui.dialogs.graduation.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class GraduationViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
