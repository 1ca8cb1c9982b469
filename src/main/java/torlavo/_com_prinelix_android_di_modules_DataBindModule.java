/*
 * Empty class; its @AggregatedDeps annotation is what Hilt's aggregation reads.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_di_modules_DataBindModule {
}
