/*
 * Implements Dagger's Factory contract for CreateFriendshipRequestInteractor, whose get() a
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
public final class CreateFriendshipRequestInteractor_Factory implements Factory<CreateFriendshipRequestInteractor> {
    @Override
    public final CreateFriendshipRequestInteractor get() {
        throw null;
    }
}
