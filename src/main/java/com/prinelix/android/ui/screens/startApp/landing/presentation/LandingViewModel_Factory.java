/*
 * Dagger provider class for LandingViewModel. It implements Factory, so a component obtains
 * instances through get(). Its scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.screens.startApp.landing.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  @Override
  public final LandingViewModel get() {
    throw null;
  }
}
