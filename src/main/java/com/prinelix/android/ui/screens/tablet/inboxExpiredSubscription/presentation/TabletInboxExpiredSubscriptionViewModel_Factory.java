/*
 * Supplies TabletInboxExpiredSubscriptionViewModel to Dagger as a Factory whose get() is the
 * Provider entry point. The annotations mark it as Dagger-generated and attach scope and qualifier
 * metadata.
 */
package com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TabletInboxExpiredSubscriptionViewModel_Factory implements Factory<TabletInboxExpiredSubscriptionViewModel> {
    @Override // javax.inject.Provider
    public final TabletInboxExpiredSubscriptionViewModel get() {
        throw null;
    }
}
