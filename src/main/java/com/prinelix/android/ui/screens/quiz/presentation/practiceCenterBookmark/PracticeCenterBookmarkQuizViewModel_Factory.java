/*
 * Implements Dagger's Factory interface for the bookmark view model type, so the graph has a
 * provider keyed by it, with Dagger scope and qualifier metadata annotations.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PracticeCenterBookmarkQuizViewModel_Factory implements Factory<PracticeCenterBookmarkQuizViewModel> {
  @Override
  public final PracticeCenterBookmarkQuizViewModel get() {
    throw null;
  }
}
