/*
 * Bodiless class whose single purpose is bearing Hilt's @AggregatedDeps aggregation marker.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_dagger_moduls_TestableAppBindModule {
}
