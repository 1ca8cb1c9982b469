/*
 * Bodiless class whose only content is the @AggregatedDeps annotation from Hilt's aggregation
 * processor.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_common_widjets_videoPlayer_presentation_VideoPlayerViewModel_HiltModules_KeyModule {
}
