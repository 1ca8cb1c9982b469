/*
 * Dagger Factory for RateUsViewModel; the ViewModel machinery reaches it through get(), and the
 * class declares no constructor dependencies.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateUsViewModel_Factory implements Factory<RateUsViewModel> {
  @Override
  public final RateUsViewModel get() {
    throw null;
  }
}
