/*
 * Dagger Factory for InboxSplitViewViewModelOld, carrying scope, qualifier and generated-code
 * metadata annotations; it keeps no fields and takes no dependencies.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxSplitViewViewModelOld_Factory implements Factory<InboxSplitViewViewModelOld> {
    @Override
    public final InboxSplitViewViewModelOld get() {
        throw null;
    }
}
