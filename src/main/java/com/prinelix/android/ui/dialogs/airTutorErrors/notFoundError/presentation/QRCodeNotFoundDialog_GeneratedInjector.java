/*
 * Empty Hilt entry-point interface installed in FragmentComponent for QRCodeNotFoundDialog; the
 * dialog casts its generated component to this type on first attach.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = { FragmentComponent.class })
@OriginatingElement(
    topLevelClass = QRCodeNotFoundDialog.class
)
@GeneratedEntryPoint
public interface QRCodeNotFoundDialog_GeneratedInjector {
}
