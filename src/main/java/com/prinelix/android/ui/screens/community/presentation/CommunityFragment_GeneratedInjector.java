/*
 * Hilt entry point installed in FragmentComponent for CommunityFragment; Hilt_CommunityFragment
 * casts its component to this type once, on the first attach.
 */
package com.prinelix.android.ui.screens.community.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CommunityFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CommunityFragment_GeneratedInjector {
}
