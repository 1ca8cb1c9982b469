/*
 * Holds a single int constant, lazyMapKey, equal to 0 and marked with Dagger's
 * IdentifierNameString annotation.
 */
package com.prinelix.android.ui.screens.shop.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShopViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKey = 0;
}
