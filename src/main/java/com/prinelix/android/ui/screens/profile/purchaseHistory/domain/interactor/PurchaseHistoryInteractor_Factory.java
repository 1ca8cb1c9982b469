/*
 * Dagger Factory typed to PurchaseHistoryInteractor, providing the single get method that Dagger's
 * provider contract requires; it keeps no fields or constructor dependencies.
 */
package com.prinelix.android.ui.screens.profile.purchaseHistory.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryInteractor_Factory implements Factory<PurchaseHistoryInteractor> {
   @Override
   public final PurchaseHistoryInteractor get() {
      throw null;
   }
}
