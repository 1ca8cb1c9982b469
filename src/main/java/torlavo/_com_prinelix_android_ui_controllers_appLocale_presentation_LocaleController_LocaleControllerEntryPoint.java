/*
 * Empty class whose @AggregatedDeps annotation is read during Hilt's dependency aggregation step.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_appLocale_presentation_LocaleController_LocaleControllerEntryPoint {
}
