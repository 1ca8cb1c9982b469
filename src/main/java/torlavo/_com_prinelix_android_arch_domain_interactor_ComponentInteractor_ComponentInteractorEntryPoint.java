/*
 * Member-less class whose only content is Hilt's @AggregatedDeps marker annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_arch_domain_interactor_ComponentInteractor_ComponentInteractorEntryPoint {
}
