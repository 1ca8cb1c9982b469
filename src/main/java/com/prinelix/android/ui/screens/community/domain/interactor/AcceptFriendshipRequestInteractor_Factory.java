/*
 * Implements Dagger's Factory contract for AcceptFriendshipRequestInteractor, whose get() a
 * component calls when it needs that type; its scope and qualifier metadata annotations name
 * neither.
 */
package com.prinelix.android.ui.screens.community.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AcceptFriendshipRequestInteractor_Factory implements Factory<AcceptFriendshipRequestInteractor> {
    @Override
    public final AcceptFriendshipRequestInteractor get() {
        throw null;
    }
}
