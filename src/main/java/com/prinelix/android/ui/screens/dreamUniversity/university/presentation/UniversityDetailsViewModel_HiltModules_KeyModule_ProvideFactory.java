/*
 * Supplies the Boolean value for the key module's provide binding of UniversityDetailsViewModel.
 * The nested InstanceHolder is empty and holds no shared instance.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UniversityDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        // Every call returns the same Boolean.TRUE constant and reads no state, so the result
        // never varies.
        return Boolean.TRUE;
    }
}
