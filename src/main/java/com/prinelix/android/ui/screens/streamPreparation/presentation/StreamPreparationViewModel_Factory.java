/*
 * Dagger factory that the component calls through get to obtain StreamPreparationViewModel; its
 * annotations mark it as generated and carry scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.streamPreparation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreamPreparationViewModel_Factory implements Factory<StreamPreparationViewModel> {
  @Override
  public final StreamPreparationViewModel get() {
    throw null;
  }
}
