/*
 * Routes offline-material UI events to the view model. A completion event runs inside the view
 * model's launchWithContext block. A last-open-content update goes straight to its course
 * controller, using the current lesson and material values.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation

import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.screens.drabeRex.domain.dto.DrabeRexUIEvent

class DrabeRexEventFunction(private val receiver: DrabeRexViewModel) :
    Function1<DrabeRexUIEvent, Unit> {
    override fun invoke(uiEvent: DrabeRexUIEvent) {
        when (uiEvent) {
            is DrabeRexUIEvent.CompleteDrabeRex -> {
                receiver.launchWithContext(function = { receiver.completeDrabeRex() })
            }

            is DrabeRexUIEvent.UpdateLastOpenContent -> {
                // viewModelFlows is read once, so the material, lesson and args below come from
                // the same object; a null args passes a null fastTrackId.
                val flows = receiver.viewModelFlows
                receiver.courseController.updateLastOpenContent(
                    LessonContent.Companion.create(drabeRex = flows.drabeRex),
                    flows.lesson,
                    flows.args?.fastTrackId
                )
            }
        }
    }
}
