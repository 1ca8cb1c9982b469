/*
 * Dagger name marker for the key module, holding only the constant lazyClassKeyName set to zero.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DevLogsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int lazyClassKeyName = 0;
}
