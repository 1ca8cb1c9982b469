/*
 * Groups two Hilt module classes for BookmarkQuizViewModel, BindsModule and KeyModule, each marked
 * InstallIn and Module but declaring no bindings in its body.
 */
package com.prinelix.android.ui.screens.quiz.presentation.bookmark;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = BookmarkQuizViewModel.class)
public final class BookmarkQuizViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }
}
