/*
 * Implements Dagger's Factory contract for FriendsInteractor, whose get() a component calls when
 * it needs that type; its metadata annotations name no scope or qualifier.
 */
package com.prinelix.android.ui.screens.community.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendsInteractor_Factory implements Factory<FriendsInteractor> {
    @Override
    public final FriendsInteractor get() {
        throw null;
    }
}
