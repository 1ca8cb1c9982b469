/*
 * Member-less class carrying only Hilt's @AggregatedDeps annotation for aggregated dependency
 * metadata.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_dialogs_airTutorErrors_materialError_presentation_QRMaterialErrorDialog_GeneratedInjector {
}
