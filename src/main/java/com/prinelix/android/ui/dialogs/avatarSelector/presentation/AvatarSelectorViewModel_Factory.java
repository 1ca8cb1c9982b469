/*
 * Dagger factory type for AvatarSelectorViewModel. Its scope and qualifier metadata annotations
 * carry no values, so the binding is neither scoped nor qualified.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvatarSelectorViewModel_Factory implements Factory<AvatarSelectorViewModel> {
    @Override
    public final AvatarSelectorViewModel get() {
        throw null;
    }
}
