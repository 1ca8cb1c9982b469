/*
 * Dagger Factory of Boolean whose get() takes no inputs and keeps no state; the class also nests
 * an empty InstanceHolder class.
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
public final class InstructionDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always hands back the shared Boolean.TRUE constant, so every call returns the same object.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
