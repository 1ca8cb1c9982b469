package com.prinelix.android.ui.screens.friend.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FriendProfileFragment.class
)
@GeneratedEntryPoint
public interface FriendProfileFragment_GeneratedInjector {
}
