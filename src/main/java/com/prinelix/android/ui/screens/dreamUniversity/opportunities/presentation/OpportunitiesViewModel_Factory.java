/*
 * Dagger Factory type for OpportunitiesViewModel, so a provider of that view model can be named as
 * a Factory of it; get is its single member.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpportunitiesViewModel_Factory implements Factory<OpportunitiesViewModel> {
  @Override
  public final OpportunitiesViewModel get() {
    throw null;
  }
}
