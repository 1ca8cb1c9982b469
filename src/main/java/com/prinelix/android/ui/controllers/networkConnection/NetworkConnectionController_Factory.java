/*
 * Dagger Factory for NetworkConnectionController: Dagger obtains each instance through get(), and
 * this class keeps no fields or injected providers of its own.
 */
package com.prinelix.android.ui.controllers.networkConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkConnectionController_Factory implements Factory<NetworkConnectionController> {
  @Override
  public NetworkConnectionController get() {
    throw null;
  }
}
