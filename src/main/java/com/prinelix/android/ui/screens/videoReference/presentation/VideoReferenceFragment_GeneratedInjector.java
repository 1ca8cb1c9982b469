/*
 * Hilt entry point for this fragment's component. It has no members, and the base class only casts
 * to it.
 */
package com.prinelix.android.ui.screens.videoReference.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement
@GeneratedEntryPoint
public interface VideoReferenceFragment_GeneratedInjector {
}
