/*
 * Empty entry-point interface for PurchaseSuccessDialog, which Hilt_PurchaseSuccessDialog casts
 * its component to during the first attach.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PurchaseSuccessDialog_GeneratedInjector {
}
