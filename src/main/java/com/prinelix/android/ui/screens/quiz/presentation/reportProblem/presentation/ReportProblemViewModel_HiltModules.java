/*
 * Groups two empty Dagger modules for ReportProblemViewModel, a key module and an abstract binds
 * module, both marked for Hilt installation.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ReportProblemViewModel_HiltModules {
    @Module
    @InstallIn
    public static final class KeyModule {
    }

    @Module
    @InstallIn
    public abstract static class BindsModule {
    }
}
