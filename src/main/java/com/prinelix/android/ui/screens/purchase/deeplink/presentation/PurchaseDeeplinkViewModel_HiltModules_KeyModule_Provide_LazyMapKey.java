/*
 * Holds a single int constant, provideKey, marked IdentifierNameString, for the KeyModule provide
 * binding of PurchaseDeeplinkViewModel.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PurchaseDeeplinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
