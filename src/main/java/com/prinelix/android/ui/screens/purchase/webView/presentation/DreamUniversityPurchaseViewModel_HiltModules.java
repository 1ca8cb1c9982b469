/*
 * Groups two empty Dagger modules, KeyModule and BindsModule, linked by @OriginatingElement to
 * DreamUniversityPurchaseViewModel and installed through @InstallIn.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class DreamUniversityPurchaseViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
