/*
 * Hilt entry point for StudentByQrFragment installed in the fragment component. It declares no
 * methods, so casting the component to it in onAttach injects nothing.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StudentByQrFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StudentByQrFragment_GeneratedInjector {
}
