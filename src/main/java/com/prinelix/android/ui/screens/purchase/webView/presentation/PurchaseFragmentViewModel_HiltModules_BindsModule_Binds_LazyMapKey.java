/*
 * Holds an int KEY constant, fixed at 0 and marked @IdentifierNameString, for the
 * PurchaseFragmentViewModel BindsModule map key.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PurchaseFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
