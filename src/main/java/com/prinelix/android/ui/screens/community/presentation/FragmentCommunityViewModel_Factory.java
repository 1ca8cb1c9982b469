/*
 * Implements Dagger's Factory contract for FragmentCommunityViewModel, whose get() a component
 * calls when it needs that type; its metadata annotations name no scope or qualifier.
 */
package com.prinelix.android.ui.screens.community.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentCommunityViewModel_Factory implements Factory<FragmentCommunityViewModel> {
    @Override
    public final FragmentCommunityViewModel get() {
        throw null;
    }
}
