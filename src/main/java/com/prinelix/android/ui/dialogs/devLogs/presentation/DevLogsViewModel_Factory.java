/*
 * Dagger factory declared for DevLogsViewModel. Its get() executes throw null, so each call raises
 * a NullPointerException rather than returning a view model.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DevLogsViewModel_Factory implements Factory<DevLogsViewModel> {
    @Override
    public final DevLogsViewModel get() {
        throw null;
    }
}
