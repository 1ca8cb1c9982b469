/*
 * Label values held in CourseUserSettings.teacherLabels, ending with UNKNOWN.
 */
package com.prinelix.android.models.inbox

enum class StudentLabels {
    AMBASSADOR,
    AVERAGE,
    NEED_EXPLANATIONS,
    OBSERVER,
    SMART,
    UNKNOWN
}
