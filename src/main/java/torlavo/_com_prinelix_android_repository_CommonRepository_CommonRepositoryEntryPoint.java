/*
 * No members; the class only bears Hilt's @AggregatedDeps aggregation annotation here.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_repository_CommonRepository_CommonRepositoryEntryPoint {
}
