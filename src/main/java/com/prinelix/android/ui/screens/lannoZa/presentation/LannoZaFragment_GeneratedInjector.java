/*
 * Empty entry point installed in FragmentComponent for LannoZaFragment; Hilt_LannoZaFragment
 * casts its generated component to this type on attach.
 */
package com.prinelix.android.ui.screens.lannoZa.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LannoZaFragment.class
)
public interface LannoZaFragment_GeneratedInjector {
}
