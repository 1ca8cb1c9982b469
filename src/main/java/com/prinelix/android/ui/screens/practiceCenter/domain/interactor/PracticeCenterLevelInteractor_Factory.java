/*
 * Implements Dagger's Factory contract for PracticeCenterLevelInteractor; with no fields or
 * constructor dependencies, get() is the only member a Dagger component calls to request that
 * type.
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
public final class PracticeCenterLevelInteractor_Factory implements Factory<PracticeCenterLevelInteractor> {
  @Override
  public final PracticeCenterLevelInteractor get() {
    throw null;
  }
}
