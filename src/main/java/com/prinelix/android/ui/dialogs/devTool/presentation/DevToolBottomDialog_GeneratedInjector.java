/*
 * Declares an empty Hilt entry point in the FragmentComponent. Hilt_DevToolBottomDialog casts its
 * fragment component to this type on first attach.
 */
package com.prinelix.android.ui.dialogs.devTool.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DevToolBottomDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DevToolBottomDialog_GeneratedInjector {
}
