/*
 * Declares the Dagger Factory type registered for PurchaseFragmentViewModel, annotated as
 * Dagger-generated with empty scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseFragmentViewModel_Factory implements Factory<PurchaseFragmentViewModel> {
  @Override
  public final PurchaseFragmentViewModel get() {
    throw null;
  }
}
