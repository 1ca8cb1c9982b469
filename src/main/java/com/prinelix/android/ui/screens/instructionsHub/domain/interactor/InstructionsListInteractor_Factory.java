/*
 * Dagger Factory implementation typed to InstructionsListInteractor. It carries Dagger's scope and
 * qualifier metadata annotations and suppresses unchecked, raw-type, cast and Kotlin-internal
 * warnings for its body.
 */
package com.prinelix.android.ui.screens.instructionsHub.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstructionsListInteractor_Factory implements Factory<InstructionsListInteractor> {
  @Override
  public final InstructionsListInteractor get() {
    throw null;
  }
}
