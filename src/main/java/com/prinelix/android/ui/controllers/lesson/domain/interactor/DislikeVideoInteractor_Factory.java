/*
 * Dagger Factory bound to DislikeVideoInteractor; the graph reaches it only through get, and the
 * annotations record scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DislikeVideoInteractor_Factory implements Factory<DislikeVideoInteractor> {
  @Override
  public DislikeVideoInteractor get() {
    throw null;
  }
}
