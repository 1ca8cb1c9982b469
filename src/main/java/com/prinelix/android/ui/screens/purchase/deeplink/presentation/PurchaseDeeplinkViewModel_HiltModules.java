/*
 * Declares the Hilt module pair for PurchaseDeeplinkViewModel. OriginatingElement links both to
 * that class, and both are installed in ViewModelComponent.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PurchaseDeeplinkViewModel.class
)
public final class PurchaseDeeplinkViewModel_HiltModules {
  /**
   * Key side of the pair; its companion ProvideFactory class supplies a Boolean for it.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }
}
