/*
 * Implements Dagger's Factory for TextInputViewModel and carries ScopeMetadata and
 * QualifierMetadata with no values, so it declares no scope or qualifier.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TextInputViewModel_Factory implements Factory<TextInputViewModel> {
    @Override
    public TextInputViewModel get() {
        throw new NullPointerException();
    }
}
