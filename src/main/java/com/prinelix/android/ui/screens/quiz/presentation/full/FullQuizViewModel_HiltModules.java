/*
 * Groups two empty Dagger modules for FullQuizViewModel: KeyModule and the abstract BindsModule.
 * Each is marked InstallIn and declares no bindings here.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class FullQuizViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }
}
