/*
 * Holds a single int constant, KEY, which Java inlines as a compile-time constant at every place
 * that reads it.
 */
package com.prinelix.android.ui.screens.home.wrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeRootViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
