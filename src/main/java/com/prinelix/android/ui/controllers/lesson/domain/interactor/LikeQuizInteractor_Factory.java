/*
 * Dagger Factory typed to LikeQuizInteractor; get is its single entry point, and the annotations
 * carry scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LikeQuizInteractor_Factory implements Factory<LikeQuizInteractor> {
  @Override
  public LikeQuizInteractor get() {
    throw null;
  }
}
