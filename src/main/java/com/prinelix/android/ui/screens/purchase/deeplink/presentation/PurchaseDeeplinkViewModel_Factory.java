/*
 * Implements Dagger's Factory contract for PurchaseDeeplinkViewModel, the provider that Hilt's
 * view model machinery asks through get for a new view model.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseDeeplinkViewModel_Factory implements Factory<PurchaseDeeplinkViewModel> {
  @Override
  public PurchaseDeeplinkViewModel get() {
    throw null;
  }
}
