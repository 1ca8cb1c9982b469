/*
 * Dagger factory that the component calls through get to obtain StreaksInteractor; its annotations
 * mark it as generated and carry scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.streaks.main.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreaksInteractor_Factory implements Factory<StreaksInteractor> {
  @Override
  public final StreaksInteractor get() {
    throw null;
  }
}
