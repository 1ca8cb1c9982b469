/*
 * Supplies the Boolean binding of KeyModule for PrintedExamSimulatorViewModel; get always returns
 * Boolean.TRUE and reads no state, and InstanceHolder is an empty nested class.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PrintedExamSimulatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
