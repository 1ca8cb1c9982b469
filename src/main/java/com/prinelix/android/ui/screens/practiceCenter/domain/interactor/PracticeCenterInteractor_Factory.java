/*
 * Implements Dagger's Factory contract for PracticeCenterInteractor; it holds no fields or
 * dependencies, so get() is the only member a Dagger component calls for this type.
 */
package com.prinelix.android.ui.screens.practiceCenter.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PracticeCenterInteractor_Factory implements Factory<PracticeCenterInteractor> {
  @Override
  public final PracticeCenterInteractor get() {
    throw null;
  }
}
