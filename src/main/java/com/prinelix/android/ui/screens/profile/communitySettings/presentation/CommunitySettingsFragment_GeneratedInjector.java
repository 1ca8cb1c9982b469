/*
 * Entry-point interface installed into a Hilt component; Hilt_CommunitySettingsFragment casts its
 * component to this type when it attaches.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement
public interface CommunitySettingsFragment_GeneratedInjector {

}
