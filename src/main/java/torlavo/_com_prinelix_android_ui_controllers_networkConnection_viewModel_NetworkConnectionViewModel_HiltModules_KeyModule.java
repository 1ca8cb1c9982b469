/*
 * Empty class tagged @AggregatedDeps so Hilt's dependency aggregation can find it; no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_networkConnection_viewModel_NetworkConnectionViewModel_HiltModules_KeyModule {
}
