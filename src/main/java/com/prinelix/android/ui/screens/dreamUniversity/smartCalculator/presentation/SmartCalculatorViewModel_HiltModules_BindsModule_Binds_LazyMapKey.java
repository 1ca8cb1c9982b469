/*
 * Declares the single int constant SMARTCALCULATORVIEWMODEL, set to 0 and annotated with
 * @IdentifierNameString, as the map key for the binds-module binding.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SmartCalculatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int SMARTCALCULATORVIEWMODEL = 0;
}
