/*
 * Holds one constant int key, bindsKey, set to zero and marked with Dagger's IdentifierNameString
 * annotation.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SnackbarPlayroomViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int bindsKey = 0;
}
