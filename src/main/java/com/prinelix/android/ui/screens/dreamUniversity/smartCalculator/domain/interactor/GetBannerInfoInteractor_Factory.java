/*
 * Dagger Factory type for GetBannerInfoInteractor, so a provider of that interactor can be named
 * as a Factory of it; get is its single member.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetBannerInfoInteractor_Factory implements Factory<GetBannerInfoInteractor> {
  @Override
  public final GetBannerInfoInteractor get() {
    throw null;
  }
}
