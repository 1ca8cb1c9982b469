/*
 * Hilt entry point for PurchaseDeeplinkFragment, installed in FragmentComponent.
 * Hilt_PurchaseDeeplinkFragment casts its generated component to this type in onAttach.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PurchaseDeeplinkFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PurchaseDeeplinkFragment_GeneratedInjector {
}
