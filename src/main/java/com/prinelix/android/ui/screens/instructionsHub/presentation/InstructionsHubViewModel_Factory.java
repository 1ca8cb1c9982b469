/*
 * Dagger factory type for InstructionsHubViewModel, implementing Dagger's Factory interface and
 * marked with empty scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstructionsHubViewModel_Factory implements Factory<InstructionsHubViewModel> {
  @Override
  public InstructionsHubViewModel get() {
    throw null;
  }
}
