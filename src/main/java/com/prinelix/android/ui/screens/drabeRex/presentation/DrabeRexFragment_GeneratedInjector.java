/*
 * Empty Hilt entry-point interface. onAttach casts the fragment component to it as its injection
 * step.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement
@GeneratedEntryPoint
public interface DrabeRexFragment_GeneratedInjector {

}
