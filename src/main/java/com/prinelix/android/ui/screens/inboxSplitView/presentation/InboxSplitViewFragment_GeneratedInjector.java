/*
 * Entry point with no members, used only as the cast target for the component in onAttach.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement
@GeneratedEntryPoint
public interface InboxSplitViewFragment_GeneratedInjector {}
