/*
 * Empty marker class tagged with Hilt's @AggregatedDeps annotation; no fields or methods.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_dialogs_airTutorErrors_notFoundError_presentation_QRCodeNotFoundDialog_GeneratedInjector {
}
