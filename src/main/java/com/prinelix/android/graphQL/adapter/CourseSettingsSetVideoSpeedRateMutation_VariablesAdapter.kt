package com.prinelix.android.graphQL.adapter

/**
 * @see [com.prinelix.android.graphQL.CourseSettingsSetVideoSpeedRateMutation]
 */
class CourseSettingsSetVideoSpeedRateMutation_VariablesAdapter {
}
