/*
 * Dagger factory that the component calls through get to obtain JoinStreamInteractor; its
 * annotations mark it as generated and carry scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.streamPreparation.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinStreamInteractor_Factory implements Factory<JoinStreamInteractor> {
  @Override
  public final JoinStreamInteractor get() {
    throw null;
  }
}
