/*
 * Defines the teacher profile analytics contract, with one tracking call per user action, each
 * keyed by the teacher's slug.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.teacherProfile

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.common.ICommonController

interface ITeacherProfileAnalyticsController : ICommonController<CommonControllerSharedFlow> {
    /**
     * Each method takes only the slug, so the implementation must supply the screen names itself.
     */
    fun trackPageView(teacherSlug: String)
    fun trackVideoView(teacherSlug: String)
    fun trackChooseCourse(teacherSlug: String)
    fun trackInstagramButtonClick(teacherSlug: String)
    fun shareTeacherProfile(teacherSlug: String)
}
