/*
 * Holds one int constant, rateUsViewModelKey, fixed at 0 and marked @IdentifierNameString.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RateUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int rateUsViewModelKey = 0;
}
