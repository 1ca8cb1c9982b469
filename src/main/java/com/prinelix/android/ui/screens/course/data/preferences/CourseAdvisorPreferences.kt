/*
 * Holds a SharedPreferences instance privately and exposes no members.
 */
package com.prinelix.android.ui.screens.course.data.preferences

import android.content.SharedPreferences

class CourseAdvisorPreferences(private val preferences: SharedPreferences) {

}
