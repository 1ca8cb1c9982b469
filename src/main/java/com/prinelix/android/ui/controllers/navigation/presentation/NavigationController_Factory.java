/*
 * Dagger Factory for NavigationController: Dagger obtains each instance through get(), and this
 * class keeps no fields or injected providers of its own.
 */
package com.prinelix.android.ui.controllers.navigation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationController_Factory implements Factory<NavigationController> {
  @Override
  public NavigationController get() {
    throw null;
  }
}
