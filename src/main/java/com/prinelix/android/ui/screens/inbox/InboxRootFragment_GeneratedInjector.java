/*
 * Empty entry-point interface in FragmentComponent for InboxRootFragment, cast to on first attach
 * by Hilt_InboxRootFragment.
 */
package com.prinelix.android.ui.screens.inbox;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InboxRootFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface InboxRootFragment_GeneratedInjector {
}
