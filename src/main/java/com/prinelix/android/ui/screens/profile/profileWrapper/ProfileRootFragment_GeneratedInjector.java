/*
 * Empty Hilt entry-point interface that the fragment's generated component is cast to during first
 * attach.
 */
package com.prinelix.android.ui.screens.profile.profileWrapper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement
@GeneratedEntryPoint
public interface ProfileRootFragment_GeneratedInjector {
}
