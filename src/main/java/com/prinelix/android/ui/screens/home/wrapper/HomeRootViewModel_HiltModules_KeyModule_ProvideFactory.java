/*
 * Dagger Factory of Boolean for HomeRootViewModel's key module; get takes no inputs, keeps no
 * state and always returns the shared Boolean.TRUE instance.
 */
package com.prinelix.android.ui.screens.home.wrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
