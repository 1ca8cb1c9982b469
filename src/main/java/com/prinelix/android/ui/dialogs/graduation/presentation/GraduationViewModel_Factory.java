/*
 * Dagger-generated Factory for GraduationViewModel, which the dependency graph reaches through the
 * javax.inject Provider get method. It holds no injected inputs or other state.
 */
package com.prinelix.android.ui.dialogs.graduation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraduationViewModel_Factory implements Factory<GraduationViewModel> {

    @Override // javax.inject.Provider
    public final GraduationViewModel get() {
        throw null;
    }
}
