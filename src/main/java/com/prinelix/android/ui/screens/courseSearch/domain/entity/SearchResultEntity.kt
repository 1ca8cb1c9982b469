/*
 * Maps a domain search hit to the row model the search screen draws. Each known hit type picks its
 * own icon, a type heading built from string resources, a title, a description and a link, and its
 * isEnabled flag is inverted into isLocked. Video, file and quiz hits link to a content item
 * inside a lesson, while lesson hits link to the lesson itself. Any other hit type yields null.
 */
package com.prinelix.android.ui.screens.courseSearch.domain.entity

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.search.FileSearchResult
import com.prinelix.android.models.search.LessonSearchResult
import com.prinelix.android.models.search.QuizSearchResult
import com.prinelix.android.models.search.SearchResult
import com.prinelix.android.models.search.VideoSearchResult
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoEntity
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchResultItem

/**
 * Holds no state, so the mapping is called as SearchResultEntity.toSearchResultItem without
 * creating an instance.
 */
object SearchResultEntity {
    /**
     * All display text comes from resourceUtils, so the result follows its string resources.
     * Callers must drop null results, which come from SearchResult types that are not handled
     * below.
     */
    fun toSearchResultItem(
        searchResult: SearchResult,
        resourceUtils: ResourceUtils,
    ): SearchResultItem? {
        // Video, file and quiz branches share one description format, filled with the term name
        // and then the lesson name, while the lesson branch uses the term name alone. The video
        // heading passes rank to VideoEntity.formatDuration, and video and quiz ids are wrapped in
        // ContentId with null as the second argument.
        return when (searchResult) {
            is VideoSearchResult ->
                SearchResultItem(
                    iconRes = R.drawable.baseline_videocam_24,
                    materialTypeTitle =
                        resourceUtils.getFormattedString(
                            R.string.search_result_video_title,
                            VideoEntity.formatDuration(searchResult.rank),
                        ),
                    title = searchResult.name,
                    description =
                        resourceUtils.getFormattedString(
                            R.string.search_result_description,
                            searchResult.termName,
                            searchResult.lessonName,
                        ),
                    isLocked = searchResult.isEnabled.not(),
                    link =
                        SearchResultItem.Link.ContentLink(
                            contentId = ContentId.VideoId(searchResult.id, null),
                            lessonId = searchResult.lessonId,
                            termId = searchResult.termId,
                        ),
                )
            is FileSearchResult ->
                SearchResultItem(
                    iconRes = R.drawable.baseline_file_copy_24,
                    materialTypeTitle = resourceUtils.getStringById(R.string.search_result_file_title),
                    title = searchResult.name,
                    description =
                        resourceUtils.getFormattedString(
                            R.string.search_result_description,
                            searchResult.termName,
                            searchResult.lessonName,
                        ),
                    isLocked = searchResult.isEnabled.not(),
                    link =
                        SearchResultItem.Link.ContentLink(
                            contentId = ContentId.DrabeRexId(searchResult.id, null, null),
                            lessonId = searchResult.lessonId,
                            termId = searchResult.termId,
                        ),
                )
            is QuizSearchResult ->
                SearchResultItem(
                    iconRes = R.drawable.baseline_fact_check_24,
                    materialTypeTitle = resourceUtils.getStringById(R.string.search_result_quiz_title),
                    title = searchResult.name,
                    description =
                        resourceUtils.getFormattedString(
                            R.string.search_result_description,
                            searchResult.termName,
                            searchResult.lessonName,
                        ),
                    isLocked = searchResult.isEnabled.not(),
                    link =
                        SearchResultItem.Link.ContentLink(
                            contentId = ContentId.QuizId(searchResult.id, null),
                            lessonId = searchResult.lessonId,
                            termId = searchResult.termId,
                        ),
                )
            is LessonSearchResult ->
                SearchResultItem(
                    iconRes = R.drawable.baseline_menu_book_24,
                    materialTypeTitle =
                        resourceUtils
                            .getFormattedString(
                                R.string.search_result_lesson_title,
                                buildList {
                                    // For lessons, rank is read as a total number of minutes and
                                    // split into an hours part and a minutes part. Each part is
                                    // formatted with its own string, and the parts are joined with
                                    // a space. For example, 135 gives 2 hours and 15 minutes, 60
                                    // gives only the hours part, and 45 gives only the minutes
                                    // part.
                                    val totalMinutes = searchResult.rank
                                    // Integer division drops the leftover minutes, so 119 yields 1
                                    // for the hours part, and the remainder is handled below.
                                    if (totalMinutes >= 60) {
                                        add(
                                            resourceUtils.getFormattedString(
                                                R.string.search_result_materials_hours,
                                                (totalMinutes / 60).toString(),
                                            ),
                                        )
                                    }
                                    val minutes = totalMinutes % 60
                                    // A whole number of hours leaves a remainder of 0, so no
                                    // minutes part is added. When rank is 0, neither part is
                                    // added.
                                    if (minutes != 0) {
                                        add(
                                            resourceUtils.getFormattedString(
                                                R.string.search_result_materials_minutes,
                                                minutes.toString(),
                                            ),
                                        )
                                    }
                                }.joinToString(" "),
                            ),
                    title = searchResult.name,
                    description = searchResult.termName,
                    isLocked = searchResult.isEnabled.not(),
                    link =
                        SearchResultItem.Link.LessonLink(
                            lessonId = searchResult.lessonId,
                            termId = searchResult.termId,
                        ),
                )
            else -> null
        }
    }
}
