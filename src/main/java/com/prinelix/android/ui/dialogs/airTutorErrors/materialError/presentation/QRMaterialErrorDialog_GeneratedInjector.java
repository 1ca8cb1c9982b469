/*
 * Declares the Hilt entry point for QRMaterialErrorDialog, installed in FragmentComponent; it has
 * no methods, so it only lets the fragment's component be cast to this type.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = QRMaterialErrorDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QRMaterialErrorDialog_GeneratedInjector {
}
