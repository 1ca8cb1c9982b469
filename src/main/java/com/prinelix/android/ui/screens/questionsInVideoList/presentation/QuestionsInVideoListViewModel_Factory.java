/*
 * Dagger Factory typed for QuestionsInVideoListViewModel and marked with Dagger's scope and
 * qualifier metadata; it has no fields, so get() is its whole contract.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionsInVideoListViewModel_Factory implements Factory<QuestionsInVideoListViewModel> {
  @Override
  public QuestionsInVideoListViewModel get() {
    throw null;
  }
}
