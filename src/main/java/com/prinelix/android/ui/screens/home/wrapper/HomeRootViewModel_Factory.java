/*
 * Factory binding declared for HomeRootViewModel, marked @DaggerGenerated and carrying qualifier
 * and scope metadata annotations with no arguments.
 */
package com.prinelix.android.ui.screens.home.wrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeRootViewModel_Factory implements Factory<HomeRootViewModel> {
    @Override
    public final HomeRootViewModel get() {
        throw null;
    }
}
