/*
 * Declares the Dagger factory type for UniversityDetailsInteractor. It is marked as generated,
 * keeps no fields, and its qualifier and scope metadata annotations name nothing.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UniversityDetailsInteractor_Factory implements Factory<UniversityDetailsInteractor> {
    @Override
    public final UniversityDetailsInteractor get() {
        throw null;
    }
}
