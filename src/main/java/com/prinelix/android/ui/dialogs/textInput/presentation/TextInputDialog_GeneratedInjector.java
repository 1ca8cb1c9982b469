/*
 * Empty entry-point interface installed in FragmentComponent for TextInputDialog;
 * Hilt_TextInputDialog casts its component to this type in onAttach.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TextInputDialog.class)
public interface TextInputDialog_GeneratedInjector {
}
