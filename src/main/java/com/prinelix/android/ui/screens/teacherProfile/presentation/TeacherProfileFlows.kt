/*
 * Holds the state shared between the teacher profile view model and its screen. Two
 * MutableStateFlows carry the loaded profile and the screen phase. Three one-shot event flows
 * carry navigation, toasts and errors. All five are bundled once into a single
 * TeacherProfileViewState that getViewState returns, and the screen arguments are stored under a
 * key taken from the TeacherProfileArgs class name.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.teacherProfile.TeacherProfile
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileArgs
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileScreenState

import kotlinx.coroutines.flow.MutableStateFlow

class TeacherProfileFlows(savedStateHandle: SavedStateHandle) : CommonViewModelFlows<TeacherProfileViewState, TeacherProfileArgs>(savedStateHandle) {
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var teacherProfile: TeacherProfile
    var isLoaded = false

    val teacherProfileState = MutableStateFlow<TeacherProfile?>(null)
    /**
     * Starts at Skeleton, so the screen shows its placeholder until a later update replaces the
     * value.
     */
    val screenState = MutableStateFlow<TeacherProfileScreenState>(TeacherProfileScreenState.Skeleton)

    val navigationEvents = SingleEventFlow<Any>()

    val toastEvents = SingleEventFlow<Any>()
    val errorEvents = SingleEventFlow<Any>()

    override val argsKey = simpleNameOf(TeacherProfileArgs::class)
    override val viewState = TeacherProfileViewState(screenState, teacherProfileState, navigationEvents, toastEvents, errorEvents)

    override fun getArgsKey(): String = argsKey

    override fun getViewState() = viewState
}
