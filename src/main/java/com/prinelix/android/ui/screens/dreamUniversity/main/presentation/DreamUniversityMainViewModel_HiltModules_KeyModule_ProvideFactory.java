/*
 * Dagger Factory for a Boolean whose get() always returns Boolean.TRUE without reading any other
 * binding. The nested InstanceHolder class declares no members.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DreamUniversityMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
