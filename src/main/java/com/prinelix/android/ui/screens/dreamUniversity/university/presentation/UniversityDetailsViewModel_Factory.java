/*
 * Declares the Dagger factory type for UniversityDetailsViewModel. It is marked as generated,
 * keeps no fields, and its qualifier and scope metadata annotations name nothing.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UniversityDetailsViewModel_Factory implements Factory<UniversityDetailsViewModel> {
    @Override
    public final UniversityDetailsViewModel get() {
        throw null;
    }
}
