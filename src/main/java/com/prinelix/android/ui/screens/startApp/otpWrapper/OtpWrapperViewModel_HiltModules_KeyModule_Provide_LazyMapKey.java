/*
 * Holds only a public static int constant named value, set to zero, with no behavior.
 */
package com.prinelix.android.ui.screens.startApp.otpWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OtpWrapperViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int value = 0;
}
