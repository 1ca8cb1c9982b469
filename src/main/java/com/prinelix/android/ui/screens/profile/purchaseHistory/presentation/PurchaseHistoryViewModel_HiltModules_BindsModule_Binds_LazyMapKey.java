/*
 * Holds the map-key index constant for the BindsModule binding of PurchaseHistoryViewModel, always
 * fixed at zero.
 */
package com.prinelix.android.ui.screens.profile.purchaseHistory.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PurchaseHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static final int mapKeyIndex = 0;
}
