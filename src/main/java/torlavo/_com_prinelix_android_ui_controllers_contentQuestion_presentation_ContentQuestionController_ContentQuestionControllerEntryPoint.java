/*
 * No members at all; this class carries Hilt's @AggregatedDeps annotation for dependency
 * aggregation only.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_contentQuestion_presentation_ContentQuestionController_ContentQuestionControllerEntryPoint {
}
