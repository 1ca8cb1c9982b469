/*
 * Groups the two Hilt modules, a binds module and a key module, that are installed in
 * ViewModelComponent for SubscriptionBillingViewModel; neither module has members here.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SubscriptionBillingViewModel.class)
public final class SubscriptionBillingViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn({ViewModelComponent.class})
    @Module
    public static final class KeyModule {
    }
}
