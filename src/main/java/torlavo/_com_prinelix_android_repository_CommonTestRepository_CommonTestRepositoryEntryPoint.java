/*
 * Empty class tagged @AggregatedDeps, the Hilt marker for aggregated dependency metadata.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_repository_CommonTestRepository_CommonTestRepositoryEntryPoint {
}
