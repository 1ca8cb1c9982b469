/*
 * Contains one public static int constant named value, fixed at zero, and no other members.
 */
package com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PrivacyPolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int value = 0;
}
