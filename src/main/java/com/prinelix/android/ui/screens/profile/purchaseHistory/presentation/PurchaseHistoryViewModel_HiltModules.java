/*
 * Groups the Hilt modules for PurchaseHistoryViewModel: an abstract BindsModule and a final
 * KeyModule, both empty and marked @InstallIn.
 */
package com.prinelix.android.ui.screens.profile.purchaseHistory.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class PurchaseHistoryViewModel_HiltModules {
   @dagger.Module
   @InstallIn
   public abstract static class BindsModule {
   }

   @dagger.Module
   @InstallIn
   public static final class KeyModule {
   }
}
