/*
 * Empty Hilt entry point. The tablet fragment's base class casts its generated component to this
 * type on first attach.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.tablet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TabletInboxDetailsFragment_GeneratedInjector {
}
