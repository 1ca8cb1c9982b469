/*
 * Groups the two Hilt modules tied to SmartCalculatorViewModel. BindsModule is abstract and
 * KeyModule is final, both are marked for installation, and both are empty here.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SmartCalculatorViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
