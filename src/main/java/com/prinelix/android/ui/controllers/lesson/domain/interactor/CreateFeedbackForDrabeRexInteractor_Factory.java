/*
 * Implements Dagger's Factory for CreateFeedbackForDrabeRexInteractor, whose one method get
 * is what the graph calls; the annotations hold Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateFeedbackForDrabeRexInteractor_Factory implements Factory<CreateFeedbackForDrabeRexInteractor> {
  @Override
  public CreateFeedbackForDrabeRexInteractor get() {
    throw null;
  }
}
