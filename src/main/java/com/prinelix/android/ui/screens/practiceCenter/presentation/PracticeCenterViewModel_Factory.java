/*
 * Implements Dagger's Factory contract for PracticeCenterViewModel; with no fields or
 * dependencies, get() is the only member the view-model component calls when this type is
 * requested.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation;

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
public final class PracticeCenterViewModel_Factory implements Factory<PracticeCenterViewModel> {
  @Override
  public final PracticeCenterViewModel get() {
    throw null;
  }
}
