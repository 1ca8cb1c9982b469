/*
 * Declares no members; bears Hilt's @AggregatedDeps marker annotation as its entire body's
 * purpose.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_dialogs_airTutorErrors_materialError_presentation_QRMaterialErrorViewModel_HiltModules_KeyModule {
}
