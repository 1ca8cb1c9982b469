/*
 * Dagger Factory typed to CompleteDrabeRexInteractor; the component asks for the interactor
 * through get, and the annotations record scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompleteDrabeRexInteractor_Factory implements Factory<CompleteDrabeRexInteractor> {
  @Override
  public CompleteDrabeRexInteractor get() {
    throw null;
  }
}
