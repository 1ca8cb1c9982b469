/*
 * Dagger-generated Factory whose product type is UniversityListInteractor. Its get() takes no
 * dependencies, and the class keeps no fields or injection state.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UniversityListInteractor_Factory implements Factory<UniversityListInteractor> {
    @Override
    public final UniversityListInteractor get() {
        throw null;
    }
}
