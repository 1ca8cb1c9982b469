/*
 * Declares the Hilt entry point installed in the FragmentComponent for BookmarkLimitDialog. Its
 * base class casts the generated component to this interface on attach.
 */
package com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BookmarkLimitDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookmarkLimitDialog_GeneratedInjector {
}
