/*
 * Groups two empty Dagger modules for PurchaseSuccessViewModel: an abstract BindsModule and a
 * final KeyModule, neither declaring bindings here.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class PurchaseSuccessViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
