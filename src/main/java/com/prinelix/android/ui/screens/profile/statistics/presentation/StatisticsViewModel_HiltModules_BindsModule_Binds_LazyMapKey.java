/*
 * Holds one compile-time int constant, KEY, which javac inlines at every use site. The class also
 * carries Dagger's DaggerGenerated and IdentifierNameString annotations.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
