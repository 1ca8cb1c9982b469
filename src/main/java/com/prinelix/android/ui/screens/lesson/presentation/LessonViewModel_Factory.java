/*
 * Dagger factory type for LessonViewModel, implementing Dagger's Factory interface and marked with
 * empty scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.lesson.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LessonViewModel_Factory implements Factory<LessonViewModel> {
  @Override
  public LessonViewModel get() {
    throw null;
  }
}
