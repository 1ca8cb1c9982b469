/*
 * Empty Hilt entry-point interface installed in FragmentComponent and tied to
 * QRSubscriptionErrorDialog; that dialog casts its generated component to this type on first
 * attach.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = { FragmentComponent.class })
@OriginatingElement(
    topLevelClass = QRSubscriptionErrorDialog.class
)
@GeneratedEntryPoint
public interface QRSubscriptionErrorDialog_GeneratedInjector {
}
