/*
 * Entry point interface installed in Hilt's FragmentComponent for SubscriptionBillingFragment. The
 * Hilt base fragment casts its component to this type during attach.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubscriptionBillingFragment.class)
@GeneratedEntryPoint
public interface SubscriptionBillingFragment_GeneratedInjector {
}
