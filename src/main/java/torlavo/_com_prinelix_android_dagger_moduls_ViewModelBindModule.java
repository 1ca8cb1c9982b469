/*
 * Class with no members, tagged @AggregatedDeps for Hilt's aggregated dependency metadata.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_dagger_moduls_ViewModelBindModule {
}
