/*
 * Factory for the KeyModule binding of OpportunitiesViewModel; get always returns Boolean.TRUE, so
 * every request receives the same boxed value, and InstanceHolder holds nothing.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OpportunitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
