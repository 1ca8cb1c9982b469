/*
 * Dagger factory that the component calls through get to obtain StreaksViewModel; its annotations
 * mark it as generated and carry scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreaksViewModel_Factory implements Factory<StreaksViewModel> {
  @Override
  public final StreaksViewModel get() {
    throw null;
  }
}
