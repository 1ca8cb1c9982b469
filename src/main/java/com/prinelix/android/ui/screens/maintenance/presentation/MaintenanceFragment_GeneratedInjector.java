/*
 * Empty Hilt entry point installed in FragmentComponent; the base fragment casts its component to
 * this type during onAttach.
 */
package com.prinelix.android.ui.screens.maintenance.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MaintenanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MaintenanceFragment_GeneratedInjector {
}
