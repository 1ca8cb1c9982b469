/*
 * Empty marker class: Hilt's @AggregatedDeps annotation is its sole content, no members declared.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_prinelix_android_ui_controllers_calendar_presentation_CalendarController_CalendarControllerEntryPoint {
}
