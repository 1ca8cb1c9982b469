/*
 * Holds one int constant, bindsKey, fixed at 0 and marked with Dagger's IdentifierNameString and
 * DaggerGenerated annotations.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DreamUniversityMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int bindsKey = 0;
}
