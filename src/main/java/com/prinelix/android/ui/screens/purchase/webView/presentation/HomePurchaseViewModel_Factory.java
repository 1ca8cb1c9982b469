/*
 * Declares the Dagger Factory type registered for HomePurchaseViewModel, annotated as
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
public final class HomePurchaseViewModel_Factory implements Factory<HomePurchaseViewModel> {
  @Override
  public final HomePurchaseViewModel get() {
    throw null;
  }
}
