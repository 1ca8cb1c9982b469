/*
 * Holds the single int constant DEFAULT_KEY in a class marked with Dagger's DaggerGenerated and
 * IdentifierNameString annotations.
 */
package com.prinelix.android.ui.screens.profile.notifications.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int DEFAULT_KEY = 0;
}
