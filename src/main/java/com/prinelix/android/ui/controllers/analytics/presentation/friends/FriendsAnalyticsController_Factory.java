/*
 * Dagger factory for FriendsAnalyticsController that exposes get() through the Factory interface
 * so a component can request an instance; its scope and qualifier metadata carry no values.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.friends;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendsAnalyticsController_Factory implements Factory<FriendsAnalyticsController> {
  @Override
  public FriendsAnalyticsController get() {
    throw null;
  }
}
