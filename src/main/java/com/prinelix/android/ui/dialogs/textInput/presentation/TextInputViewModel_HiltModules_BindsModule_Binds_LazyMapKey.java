/*
 * Holds one constant, keyValue, set to zero and marked IdentifierNameString; its name pairs it
 * with the view model's BindsModule.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TextInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int keyValue = 0;
}
