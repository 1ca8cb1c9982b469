/*
 * Declares the Dagger factory type for SmartCalculatorViewModel. It is marked as generated, keeps
 * no fields, and its qualifier and scope metadata annotations name nothing.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SmartCalculatorViewModel_Factory implements Factory<SmartCalculatorViewModel> {
    @Override
    public final SmartCalculatorViewModel get() {
        throw null;
    }
}
