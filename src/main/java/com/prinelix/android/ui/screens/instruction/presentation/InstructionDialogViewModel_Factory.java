/*
 * Dagger Factory implementation typed to InstructionDialogViewModel. It carries Dagger's scope and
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
public final class InstructionDialogViewModel_Factory implements Factory<InstructionDialogViewModel> {
  @Override
  public final InstructionDialogViewModel get() {
    throw null;
  }
}
