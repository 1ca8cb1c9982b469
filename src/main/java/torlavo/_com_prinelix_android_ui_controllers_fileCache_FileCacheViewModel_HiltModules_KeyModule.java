/*
 * Holds only the @AggregatedDeps annotation Hilt uses for aggregation; body empty.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_fileCache_FileCacheViewModel_HiltModules_KeyModule {
}
