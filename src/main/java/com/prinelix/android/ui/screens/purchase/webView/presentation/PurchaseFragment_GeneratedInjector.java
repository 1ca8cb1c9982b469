/*
 * Empty Hilt entry-point interface; Hilt_PurchaseFragment casts the object returned by
 * generatedComponent to it during onAttach.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PurchaseFragment_GeneratedInjector {
}
