/*
 * Holds one public static final int, KEY, tied by its class name to the binds module's lazy map
 * key.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReportProblemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
