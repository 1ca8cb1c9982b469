/*
 * Dagger factory for HasNewFriendshipRequestsInteractor, with empty qualifier and scope metadata
 * that mark an unqualified, unscoped binding the component reads through get().
 */
package com.prinelix.android.ui.controllers.community.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HasNewFriendshipRequestsInteractor_Factory implements Factory<HasNewFriendshipRequestsInteractor> {
    @Override
    public final HasNewFriendshipRequestsInteractor get() {
        throw null;
    }
}
