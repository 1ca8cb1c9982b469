/*
 * Groups the two Hilt modules, a binds module and a key module, that are installed in
 * ViewModelComponent for TabletInboxExpiredSubscriptionViewModel; neither module declares members
 * here.
 */
package com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = TabletInboxExpiredSubscriptionViewModel.class)
public final class TabletInboxExpiredSubscriptionViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn({ViewModelComponent.class})
    @Module
    public static final class KeyModule {
    }
}
