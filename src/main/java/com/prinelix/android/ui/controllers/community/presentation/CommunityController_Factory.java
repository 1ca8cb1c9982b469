/*
 * Dagger factory for CommunityController, with empty qualifier and scope metadata that mark an
 * unqualified, unscoped binding the component reads through get().
 */
package com.prinelix.android.ui.controllers.community.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommunityController_Factory implements Factory<CommunityController> {
    @Override
    public final CommunityController get() {
        throw null;
    }
}
