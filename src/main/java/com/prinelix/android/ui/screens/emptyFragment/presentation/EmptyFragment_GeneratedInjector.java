/*
 * A Hilt entry-point interface with no methods. Hilt_EmptyFragment casts its generated component
 * to this type on first attach.
 */
package com.prinelix.android.ui.screens.emptyFragment.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement
@GeneratedEntryPoint
public interface EmptyFragment_GeneratedInjector {
}
