/*
 * Dagger factory type for AskAgainExplanationViewModel, marked with empty scope and qualifier
 * metadata so the generated component can read its binding.
 */
package com.prinelix.android.ui.dialogs.askAgainExplanation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AskAgainExplanationViewModel_Factory implements Factory<AskAgainExplanationViewModel> {
  @Override
  public final AskAgainExplanationViewModel get() {
    throw null;
  }
}
