/*
 * Dagger Factory implementation typed to MarkInstructionAsReadInteractor. It carries Dagger's
 * scope and qualifier metadata annotations and suppresses unchecked, raw-type, cast and
 * Kotlin-internal warnings for its body.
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
public final class MarkInstructionAsReadInteractor_Factory implements Factory<MarkInstructionAsReadInteractor> {
  @Override
  public final MarkInstructionAsReadInteractor get() {
    throw null;
  }
}
