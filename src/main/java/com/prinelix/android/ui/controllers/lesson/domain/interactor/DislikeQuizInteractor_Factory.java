/*
 * Implements Dagger's Factory for DislikeQuizInteractor with a single get method and annotations
 * carrying Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DislikeQuizInteractor_Factory implements Factory<DislikeQuizInteractor> {
  @Override
  public DislikeQuizInteractor get() {
    throw null;
  }
}
