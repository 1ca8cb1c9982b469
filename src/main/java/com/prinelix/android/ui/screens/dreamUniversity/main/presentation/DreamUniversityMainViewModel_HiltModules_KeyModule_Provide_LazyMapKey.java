/*
 * Holds one int constant, provideKey, fixed at 0 and marked with Dagger's IdentifierNameString and
 * DaggerGenerated annotations.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DreamUniversityMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int provideKey = 0;
}
