/*
 * Feeds Compose previews two InboxFlows states, each built from a fresh SavedStateHandle and the
 * test user: a refreshing, error state with a mock course and four sample items, and a loading
 * state with no items. Every flow not passed keeps its constructor default.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.R
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxItem

import kotlinx.coroutines.flow.MutableStateFlow

class InboxPreviewProvider : PreviewParameterProvider<InboxFlows> {
    override val values: Sequence<InboxFlows>
        get() {
            val listOfTestViewModels = mutableListOf<InboxFlows>()
            listOfTestViewModels.add(
                InboxFlows(
                    savedStateHandle = SavedStateHandle(),
                    userFlow = MutableStateFlow(User.createTestUser()),
                    courseFlow = MutableStateFlow(Course.createMockCourse()),
                    isRefreshingFlow = MutableStateFlow(true),
                    hasErrorFlow = MutableStateFlow(true),
                ).apply {
                    // Items are not a constructor parameter, so the samples are added to the
                    // snapshot list after construction; each sample pairs two drawables.
                    items.addAll(
                        listOf(
                            InboxItem.createSample(R.drawable.ic_calendar, R.drawable.ic_messages),
                            InboxItem.createSample(R.drawable.ic_chat, R.drawable.ic_messages),
                            InboxItem.createSample(R.drawable.ic_eye, R.drawable.ic_assignment),
                            InboxItem.createSample(R.drawable.ic_new_post, R.drawable.ic_materials)
                        )
                    )
                }
            )
            // Only isLoadingFlow is overridden here, so items stay empty and the filter stays
            // UNKNOWN__.
            listOfTestViewModels.add(
                InboxFlows(
                    savedStateHandle = SavedStateHandle(),
                    userFlow = MutableStateFlow(User.createTestUser()),
                    isLoadingFlow = MutableStateFlow(true),
                )
            )
            // Previews receive the states in the order they were added.
            return listOfTestViewModels.asSequence()
        }
}
