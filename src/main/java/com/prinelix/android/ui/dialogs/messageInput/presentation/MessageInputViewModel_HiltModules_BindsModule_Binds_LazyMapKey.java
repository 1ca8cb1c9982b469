/*
 * Dagger-generated holder for a single compile-time map key constant, fixed at 0, used for the
 * BindsModule binding.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MessageInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static final int mapKey = 0;
}
