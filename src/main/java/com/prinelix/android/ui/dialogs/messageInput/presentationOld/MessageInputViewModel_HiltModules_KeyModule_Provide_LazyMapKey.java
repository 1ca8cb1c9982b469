/*
 * Dagger-generated holder for a single compile-time map key constant, fixed at 0, used for the
 * KeyModule provide binding.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MessageInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static final int mapKey = 0;
}
