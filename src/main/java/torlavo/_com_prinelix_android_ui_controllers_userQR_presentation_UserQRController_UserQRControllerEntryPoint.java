/*
 * Class with empty body, annotated with Hilt's @AggregatedDeps for aggregation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_userQR_presentation_UserQRController_UserQRControllerEntryPoint {
}
