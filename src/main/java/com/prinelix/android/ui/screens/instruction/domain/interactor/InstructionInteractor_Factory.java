/*
 * Dagger Factory implementation typed to InstructionInteractor. It carries Dagger's scope and
 * qualifier metadata annotations and suppresses unchecked, raw-type, cast and Kotlin-internal
 * warnings for its body.
 */
package com.prinelix.android.ui.screens.instruction.domain.interactor;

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
public final class InstructionInteractor_Factory implements Factory<InstructionInteractor> {
  @Override
  public final InstructionInteractor get() {
    throw null;
  }
}
