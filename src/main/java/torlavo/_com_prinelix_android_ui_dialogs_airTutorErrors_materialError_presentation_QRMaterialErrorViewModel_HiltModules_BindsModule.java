/*
 * Empty class whose @AggregatedDeps annotation is its only content for Hilt aggregation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_dialogs_airTutorErrors_materialError_presentation_QRMaterialErrorViewModel_HiltModules_BindsModule {
}
