/*
 * Empty entry point installed in FragmentComponent for LannoZaTypeChooserDialog; the dialog's
 * onAttach casts its component to this type, so the component must implement it.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LannoZaTypeChooserDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LannoZaTypeChooserDialog_GeneratedInjector {
}
