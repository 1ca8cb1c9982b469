/*
 * Hilt entry point that the fragment component is cast to on first attach. It declares no members.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement
@GeneratedEntryPoint
public interface UulaFutureFragment_GeneratedInjector {
}
