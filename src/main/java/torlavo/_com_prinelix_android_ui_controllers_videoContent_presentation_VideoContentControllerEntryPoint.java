/*
 * Empty class marked @AggregatedDeps, read by Hilt's dependency aggregation; nothing declared.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_videoContent_presentation_VideoContentControllerEntryPoint {
}
