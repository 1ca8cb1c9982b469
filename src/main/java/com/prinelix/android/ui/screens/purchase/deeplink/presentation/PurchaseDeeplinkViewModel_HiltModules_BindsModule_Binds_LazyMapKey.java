/*
 * Holds a single int constant, bindsKey, marked IdentifierNameString, for the BindsModule binding
 * of PurchaseDeeplinkViewModel.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PurchaseDeeplinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
