/*
 * No members; exists to bear Hilt's @AggregatedDeps aggregation marker annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_story_presentation_StoryController_StoryControllerEntryPoint {
}
