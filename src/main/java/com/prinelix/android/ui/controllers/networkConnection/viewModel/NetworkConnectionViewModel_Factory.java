/*
 * Dagger Factory for NetworkConnectionViewModel: Dagger obtains each instance through get(), and
 * this class keeps no fields or injected providers of its own.
 */
package com.prinelix.android.ui.controllers.networkConnection.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkConnectionViewModel_Factory implements Factory<NetworkConnectionViewModel> {
  @Override
  public NetworkConnectionViewModel get() {
    throw null;
  }
}
