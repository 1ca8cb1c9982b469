/*
 * Holds a single int constant, KEY; being a compile-time constant, its value is inlined wherever
 * it is read.
 */
package com.prinelix.android.ui.screens.home.wrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
