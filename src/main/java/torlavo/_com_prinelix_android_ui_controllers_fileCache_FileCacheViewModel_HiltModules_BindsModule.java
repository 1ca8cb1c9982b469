/*
 * Empty class annotated @AggregatedDeps, Hilt's marker for aggregated dependencies; nothing else.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_fileCache_FileCacheViewModel_HiltModules_BindsModule {
}
