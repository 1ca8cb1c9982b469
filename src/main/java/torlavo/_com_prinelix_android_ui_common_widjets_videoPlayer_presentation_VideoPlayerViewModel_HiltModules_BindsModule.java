/*
 * Empty class marked @AggregatedDeps so Hilt's aggregation can read it; declares no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_common_widjets_videoPlayer_presentation_VideoPlayerViewModel_HiltModules_BindsModule {
}
