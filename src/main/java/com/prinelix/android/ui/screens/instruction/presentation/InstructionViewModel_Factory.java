/*
 * Dagger Factory implementation typed to InstructionViewModel. It carries Dagger's scope and
 * qualifier metadata annotations and suppresses unchecked, raw-type, cast and Kotlin-internal
 * warnings for its body.
 */
package com.prinelix.android.ui.screens.instruction.presentation;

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
public final class InstructionViewModel_Factory implements Factory<InstructionViewModel> {
  @Override
  public final InstructionViewModel get() {
    throw null;
  }
}
