/*
 * Implements Dagger's Factory for LikeVideoInteractor with one get method and annotations holding
 * Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LikeVideoInteractor_Factory implements Factory<LikeVideoInteractor> {
  @Override
  public LikeVideoInteractor get() {
    throw null;
  }
}
