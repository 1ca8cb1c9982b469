/*
 * Implements Dagger's Factory contract for PrintedExamSimulatorViewModel through its single get
 * method, and carries Dagger's qualifier and scope metadata annotations with no injected
 * dependencies declared.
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
public final class PrintedExamSimulatorViewModel_Factory implements Factory<PrintedExamSimulatorViewModel> {
  @Override
  public final PrintedExamSimulatorViewModel get() {
    throw null;
  }
}
