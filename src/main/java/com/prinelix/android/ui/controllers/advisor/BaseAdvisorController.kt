/*
 * Manages the advisor button's state inside the nested button flow of stateFlow: hint visibility,
 * an animation flag, and the click, chat, close and animation-end callbacks. restoreState must run
 * first, because every coroutine launches in the scope it stores. initAdvisorButton stores
 * callbacks that send user events back into this class. animateAdvisor shows the text hint after
 * three seconds, onAdvisorAnimationFinished hides it five seconds after the animation ends, and
 * scrolling or resetting cancels the pending job.
 */
package com.prinelix.android.ui.controllers.advisor

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.ui.controllers.common.CommonController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class BaseAdvisorController(
    context: Context
) : CommonController<AdvisorControllerSharedFlow, AdvisorControllerFlow>(context),
    IAdvisorController {

    /**
     * Reading this before restoreState throws UninitializedPropertyAccessException, so every
     * method that launches a coroutine depends on that call.
     */
    private lateinit var viewModelScope: CoroutineScope
    /**
     * Holds the latest delayed job from animateAdvisor or onAdvisorAnimationFinished, so
     * cancelAnimation can stop it.
     */
    private var animationJob: Job? = null
    val stateFlow = MutableStateFlow(AdvisorControllerFlow())
    final override fun stateFlow() = stateFlow
    /**
     * Only onScroll takes this lock, so overlapping scroll coroutines run their read-then-update
     * one after another; other methods update without it.
     */
    private val mutex = Mutex()

    private val buttonStateFlow get() = stateFlow.value.stateFlow
    protected abstract fun canOpenChat(): Boolean

    override fun restoreState(viewmodel: CommonViewModel<*>?, savedState: SavedStateHandle) {
        viewmodel ?: return
        viewModelScope = viewmodel.viewModelScope
    }

    override fun currentState(): Any? = stateFlow.value.sharedFlow

    internal fun clearTransientFlags() {
        val value = buttonStateFlow.value
        if (value.actionsHintVisibility || value.textHintVisibility)
            buttonStateFlow.update {
                it.copy(
                    actionsHintVisibility = false,
                    textHintVisibility = false
                )
            }
    }

    /**
     * Handles one hint per call, in priority order: text hint first, then actions hint, then
     * starting the animation on a forward scroll. With both hints shown, the first scroll hides
     * only the text hint and the second hides the actions hint.
     */
    fun onScroll(forward: Boolean) {
        viewModelScope.launch {
            mutex.withLock {
                val value = buttonStateFlow.value
                if (value.textHintVisibility) {
                    cancelAnimation()
                    buttonStateFlow.update {
                        it.copy(textHintVisibility = false, animation = true)
                    }
                } else if (value.actionsHintVisibility) {
                    buttonStateFlow.update {
                        it.copy(actionsHintVisibility = false)
                    }
                } else if (!value.animation && forward) {
                    cancelAnimation()
                    buttonStateFlow.update {
                        it.copy(animation = true)
                    }
                }
            }
        }
    }

    abstract fun onAdvisorReady()

    protected abstract suspend fun sendAdvisorChat()

    fun resetAdvisor() {
        cancelAnimation()
        clearTransientFlags()
    }

    override fun animateAdvisor(
        keyboardOpened: Boolean?,
        beforeAnimation: () -> Unit
    ) {
        animationJob = viewModelScope.launch {
            delay(3000)
            if (buttonStateFlow.value.advisorIsVisible) {
                // With canOpenChat false and keyboardOpened null, needAnimate is true. A true
                // keyboardOpened gives false, so animation still turns on but no hint or callbacks
                // follow.
                val needAnimate = canOpenChat() == false && keyboardOpened != true
                buttonStateFlow.update {
                    it.copy(
                        textHintVisibility = needAnimate,
                        animation = true
                    )
                }
                if (needAnimate) {
                    onAdvisorReady()
                    beforeAnimation()
                }
            }
        }
    }

    private fun cancelAnimation() {
        buttonStateFlow.update {
            it.copy(animation = false)
        }
        // Dropping the pending job means a scheduled hint change never arrives.
        animationJob?.cancel()
        animationJob = null
    }

    internal fun updateStateOnAdvisorClicked(keyboardOpened: Boolean?) {
        viewModelScope.launch {
            // Toggles the actions hint and hides the text hint
            buttonStateFlow.update {
                // The chat action shows only when the flag is true; null counts as false.
                it.copy(
                    actionsHintVisibility = !it.actionsHintVisibility,
                    textHintVisibility = false,
                    isChatActionVisible = keyboardOpened == true
                )
            }
        }
    }

    private fun onAdvisorChatClicked() {
        // The actions hint is hidden at once, before the suspending send starts in the view model
        // scope.
        buttonStateFlow.update {
            it.copy(actionsHintVisibility = false)
        }
        viewModelScope.launch {
            sendAdvisorChat()
        }
    }

    private fun onAdvisorAnimationFinished() {
        cancelAnimation()
        if (buttonStateFlow.value.textHintVisibility)
            // Only a visible text hint schedules a follow-up, which hides it and sets animation
            // again after five seconds. Storing the job lets a scroll or reset cancel it.
            animationJob = viewModelScope.launch {
                delay(5000L)
                buttonStateFlow.update {
                    it.copy(
                        animation = true,
                        textHintVisibility = false
                    )
                }
            }
    }

    override fun initAdvisorButton(
        keyboardOpened: Boolean?,
        beforeClose: () -> Unit,
        retryFunc: () -> Unit
    ) {
        // keyboardOpened is captured in AdvisorClickAction at this call, so later keyboard changes
        // reach click handling only after initAdvisorButton runs again.
        buttonStateFlow.update {
            it.copy(
                onTutorialClicked = {
                    resetAdvisor()
                    beforeClose()
                },
                onChatClicked = ::onAdvisorChatClicked,
                onClick = AdvisorClickAction(
                    controller = this,
                    keyboardOpened = keyboardOpened,
                    onCallback = retryFunc
                ),
                onAnimationEnd = ::onAdvisorAnimationFinished
            )
        }
    }
}
