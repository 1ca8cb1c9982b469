/*
 * Metadata-annotated class for the InboxSplitViewViewModel factory; it declares no fields or
 * methods.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxSplitViewViewModel_Factory {
}
