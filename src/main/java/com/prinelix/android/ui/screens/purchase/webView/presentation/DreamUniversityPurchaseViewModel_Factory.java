/*
 * Declares the Dagger Factory type registered for DreamUniversityPurchaseViewModel; its
 * annotations mark it as Dagger-generated, with empty scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DreamUniversityPurchaseViewModel_Factory implements Factory<DreamUniversityPurchaseViewModel> {
  @Override
  public final DreamUniversityPurchaseViewModel get() {
    throw null;
  }
}
