/*
 * Member-less class marked with Hilt's @AggregatedDeps dependency-aggregation annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_inbox_presentation_InboxController_InboxControllerEntryPoint {
}
