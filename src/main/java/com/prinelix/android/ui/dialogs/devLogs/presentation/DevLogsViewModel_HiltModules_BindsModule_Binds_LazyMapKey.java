/*
 * Dagger name marker whose only member is the constant lazyClassKeyName, fixed at zero.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DevLogsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int lazyClassKeyName = 0;
}
