/*
 * Bodiless class carrying Hilt's @AggregatedDeps annotation, declaring no fields, constructors or
 * methods.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_networkConnection_viewModel_NetworkConnectionViewModel_HiltModules_BindsModule {
}
