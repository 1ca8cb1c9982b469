/*
 * Dagger Factory type for BookmarkQuizViewModel, carrying Dagger's qualifier and scope metadata
 * annotations, with no fields or provider references of its own.
 */
package com.prinelix.android.ui.screens.quiz.presentation.bookmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BookmarkQuizViewModel_Factory implements Factory<BookmarkQuizViewModel> {
    @Override
    public final BookmarkQuizViewModel get() {
        throw null;
    }
}
