/*
 * Dagger factory for the Boolean of the DevLogsViewModel key module. get() needs no dependencies
 * and always returns Boolean.TRUE; the nested InstanceHolder declares nothing.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DevLogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
