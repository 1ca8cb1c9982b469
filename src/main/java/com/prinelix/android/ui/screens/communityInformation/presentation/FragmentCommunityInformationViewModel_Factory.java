/*
 * Dagger Factory type registered for FragmentCommunityInformationViewModel, implementing the
 * javax.inject Provider get method; it declares no constructor parameters or dependencies.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FragmentCommunityInformationViewModel_Factory implements Factory<FragmentCommunityInformationViewModel> {

    @Override // javax.inject.Provider
    public final FragmentCommunityInformationViewModel get() {
        throw null;
    }
}
