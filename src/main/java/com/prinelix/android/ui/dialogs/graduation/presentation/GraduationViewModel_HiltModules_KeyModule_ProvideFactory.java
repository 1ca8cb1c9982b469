/*
 * Dagger Factory for the KeyModule's Boolean binding. Its get method always returns Boolean.TRUE,
 * so every request gets the same constant and nothing is computed or stored.
 */
package com.prinelix.android.ui.dialogs.graduation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GraduationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
