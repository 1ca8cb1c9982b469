/*
 * Empty Hilt entry-point interface installed in FragmentComponent;
 * Hilt_CommunityInformationFragment casts its generated component to this type during onAttach.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CommunityInformationFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CommunityInformationFragment_GeneratedInjector {
}
