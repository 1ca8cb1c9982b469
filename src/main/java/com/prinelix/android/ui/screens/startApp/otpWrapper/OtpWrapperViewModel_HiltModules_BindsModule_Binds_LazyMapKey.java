/*
 * Holds a single public static int constant named value, set to zero, and nothing else.
 */
package com.prinelix.android.ui.screens.startApp.otpWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OtpWrapperViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int value = 0;
}
