/*
 * Empty Hilt entry point installed in FragmentComponent. Hilt_PracticeCenterFragment casts the
 * fragment component to it when attaching, and it declares no injection methods.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PracticeCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PracticeCenterFragment_GeneratedInjector {
}
