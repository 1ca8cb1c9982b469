/*
 * Empty entry-point interface that onAttach in Hilt_HomeRootFragment casts the fragment's
 * generated component to.
 */
package com.prinelix.android.ui.screens.home.wrapper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement
@GeneratedEntryPoint
public interface HomeRootFragment_GeneratedInjector {
}
