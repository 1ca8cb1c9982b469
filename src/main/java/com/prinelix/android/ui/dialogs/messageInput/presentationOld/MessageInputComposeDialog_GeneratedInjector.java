/*
 * Empty Hilt entry point that the dialog casts its generated component to during the one-time
 * attach lookup.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement
public interface MessageInputComposeDialog_GeneratedInjector {
}
