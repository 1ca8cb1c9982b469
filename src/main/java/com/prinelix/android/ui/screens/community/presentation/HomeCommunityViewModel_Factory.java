/*
 * Implements Dagger's Factory contract for HomeCommunityViewModel, whose get() a component calls
 * when it needs that type; its metadata annotations name no scope or qualifier.
 */
package com.prinelix.android.ui.screens.community.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeCommunityViewModel_Factory implements Factory<HomeCommunityViewModel> {
    @Override
    public final HomeCommunityViewModel get() {
        throw null;
    }
}
