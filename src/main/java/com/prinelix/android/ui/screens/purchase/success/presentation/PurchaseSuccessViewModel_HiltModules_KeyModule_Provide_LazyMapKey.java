/*
 * Holds a single int constant, MAP_KEY, paired by name with the KeyModule provider of
 * PurchaseSuccessViewModel_HiltModules and marked IdentifierNameString.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PurchaseSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int MAP_KEY = 0;
}
