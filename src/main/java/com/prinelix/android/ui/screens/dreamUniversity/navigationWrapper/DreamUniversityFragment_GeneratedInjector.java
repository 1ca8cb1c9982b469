/*
 * Empty Hilt entry-point interface installed in FragmentComponent for DreamUniversityFragment;
 * Hilt_DreamUniversityFragment casts its component to this type when it injects.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DreamUniversityFragment.class
)
@GeneratedEntryPoint
public interface DreamUniversityFragment_GeneratedInjector {
}
