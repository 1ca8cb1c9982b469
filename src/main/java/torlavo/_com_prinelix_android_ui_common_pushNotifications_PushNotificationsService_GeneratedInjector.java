/*
 * Carries only @AggregatedDeps, Hilt's dependency-aggregation annotation, with an empty class
 * body.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_common_pushNotifications_PushNotificationsService_GeneratedInjector {
}
