/*
 * Lists the user actions the teacher profile screen reports; closing the video also carries
 * whether the phone was in fullscreen at that moment.
 */
package com.prinelix.android.ui.screens.teacherProfile.domain.dto

sealed interface TeacherProfileUIEvent {
	data object BackButtonClicked : TeacherProfileUIEvent

	data object ActionButtonClicked : TeacherProfileUIEvent

	data object InstagramButtonClicked : TeacherProfileUIEvent

	data object VideoButtonClicked : TeacherProfileUIEvent

	data object VideoOverlayClicked : TeacherProfileUIEvent

	data class CloseVideoButtonClicked(val isPhoneInFullscreen: Boolean) : TeacherProfileUIEvent
}
