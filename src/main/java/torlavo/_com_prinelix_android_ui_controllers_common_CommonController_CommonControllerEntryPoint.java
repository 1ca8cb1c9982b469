/*
 * Class with an empty body, bearing only Hilt's @AggregatedDeps annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_common_CommonController_CommonControllerEntryPoint {
}
