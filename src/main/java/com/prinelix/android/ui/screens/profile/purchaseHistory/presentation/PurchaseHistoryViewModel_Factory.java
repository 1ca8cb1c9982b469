/*
 * Dagger Factory typed to PurchaseHistoryViewModel, providing the single get method that Dagger's
 * provider contract requires; it keeps no fields or constructor dependencies.
 */
package com.prinelix.android.ui.screens.profile.purchaseHistory.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryViewModel_Factory implements Factory<PurchaseHistoryViewModel> {
   @Override
   public final PurchaseHistoryViewModel get() {
      throw null;
   }
}
