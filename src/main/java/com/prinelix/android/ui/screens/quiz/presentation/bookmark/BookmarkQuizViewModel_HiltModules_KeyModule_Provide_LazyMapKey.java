/*
 * Holds one compile-time constant, lazyKey, fixed at 0 under Dagger's IdentifierNameString
 * annotation; nothing else is declared.
 */
package com.prinelix.android.ui.screens.quiz.presentation.bookmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BookmarkQuizViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int lazyKey = 0;
}
