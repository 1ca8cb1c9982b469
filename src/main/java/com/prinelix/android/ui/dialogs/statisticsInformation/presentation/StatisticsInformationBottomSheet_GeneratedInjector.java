/*
 * Hilt entry point installed in FragmentComponent for StatisticsInformationBottomSheet. It
 * declares no methods, so the cast made in onAttach injects nothing into the sheet.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StatisticsInformationBottomSheet.class
)
@GeneratedEntryPoint
public interface StatisticsInformationBottomSheet_GeneratedInjector {
}
