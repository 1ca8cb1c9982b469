/*
 * Holds the constant KEY for the lazy map key of the binds module's binding. The class is marked
 * as Dagger-generated and carries IdentifierNameString.
 */
package com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TabletInboxExpiredSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
