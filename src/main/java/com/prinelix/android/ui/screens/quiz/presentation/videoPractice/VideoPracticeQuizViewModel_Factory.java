/*
 * Dagger Factory type through which a component obtains VideoPracticeQuizViewModel instances by
 * calling get(); its scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.screens.quiz.presentation.videoPractice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPracticeQuizViewModel_Factory implements Factory<VideoPracticeQuizViewModel> {
@Override
  public VideoPracticeQuizViewModel get() {
    throw null;
  }
}
