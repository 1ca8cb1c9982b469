/*
 * Dagger Factory for a Boolean tied to KeyModule: get() always returns Boolean.TRUE, and the
 * nested InstanceHolder class has no members.
 */
package com.prinelix.android.ui.screens.community.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentCommunityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
