/*
 * Drives an instruction screen that shows a title, description, step list and a looping video,
 * loaded from navigation arguments. The init block either uses an instruction already passed in
 * the arguments or fetches one by its text id. It also makes sure a single ExoPlayer lives in
 * playerFlow. onInstructionLoaded stores the instruction and emits an InstructionScreenState. The
 * collector started in observeLifecycle feeds that state's video source into the player, and the
 * lifecycle observer pauses, resumes and releases the same player.
 */
package com.prinelix.android.ui.screens.instruction.presentation

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.models.Instruction
import com.prinelix.android.models.InstructionStatus
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.MediaSourceEntity
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.instruction.domain.dto.InstructionScreenState
import com.prinelix.android.ui.screens.instruction.domain.interactor.InstructionInteractor
import com.prinelix.android.ui.screens.instruction.domain.interactor.MarkInstructionAsReadInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.filterNotNull

abstract class BaseInstructionViewModel constructor(
    savedStateHandle: SavedStateHandle,
    context: Context,
    private val navigationController: ISecondaryNavigationController
) :
    CommonFlowViewModel<InstructionViewState, InstructionFlows, InstructionArgs>(
        InstructionFlows(savedStateHandle)
    ), IComposeNavigationViewModel {

    /**
     * Hilt entry point through which the lazy properties below reach their dependencies, so
     * nothing but the context is needed in the constructor.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface InstructionViewModelEntryPoint {
        val resourceUtils: ResourceUtils
        val localeUtil: LocaleUtil
        val instructionInteractor: InstructionInteractor
        val markAsReadInteractor: MarkInstructionAsReadInteractor
        val sharedPreferences: SharedPreferences
    }

    /**
     * Lazy, so the entry point is resolved on first access; the player setup in init is the first
     * such access through resourceUtils.
     */
    private val entryPoint: InstructionViewModelEntryPoint by context.lazyService(InstructionViewModelEntryPoint::class.java)
    private val resourceUtils by lazy { entryPoint.resourceUtils }
    private val localeUtil by lazy { entryPoint.localeUtil }
    private val instructionInteractor by lazy { entryPoint.instructionInteractor }
    private val markAsReadInteractor by lazy { entryPoint.markAsReadInteractor }
    private val sharedPreferences by lazy { entryPoint.sharedPreferences }

    /**
     * Any failure path (instruction missing, hidden or not found) calls this, so each one ends in
     * a back navigation.
     */
    override fun onStart() {
        navigationController.navigateBack()
    }

    init {
        launchWithContext {
            // With no args nothing loads and the screen state stays null. The collector filters
            // nulls, so no video is ever prepared.
            viewModelFlows.args?.let {
                when {
                    it.instruction != null -> onInstructionLoaded(it.instruction, false)
                    else -> loadData()
                }
            }
        }
        createPlayerIfMissing()
    }

    // A player already in playerFlow is reused, so a new ExoPlayer is built only when none is
    // held.
    private fun createPlayerIfMissing() {
        if (viewModelFlows.playerFlow.value == null) {
            val builder = ExoPlayer.Builder(resourceUtils.context)
            val renderersFactory = DefaultRenderersFactory(resourceUtils.context)
            // Lets ExoPlayer try another decoder when the preferred one fails to initialise,
            // instead of failing playback.
            renderersFactory.setEnableDecoderFallback(true)
            builder.setRenderersFactory(renderersFactory)
            val exoPlayer = builder.build()
            viewModelFlows.playerFlow.value = exoPlayer
        }
    }

    /**
     * Must be called with the screen's lifecycle owner; until then the player neither follows
     * pause and resume nor receives a media source.
     */
    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        createPlayerIfMissing()
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                viewModelFlows.playerFlow.value?.pause()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                viewModelFlows.playerFlow.value?.play()
            }

            // Stops and releases the player when the owner is destroyed and clears it from
            // playerFlow, so the next owner gets a fresh one.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                viewModelFlows.playerFlow.value?.let {
                    it.stop()
                    it.release()
                }
                viewModelFlows.playerFlow.value = null
            }
        })
        launchWhenStarted(lifecycleOwner) {
            // Every non-null state that carries a video source replaces the player's media and
            // prepares it again. A state without one leaves the current media untouched.
            viewModelFlows.screenStateFlow.filterNotNull().collect {
                it.videoSource?.let { videoSource ->
                    viewModelFlows.playerFlow.value?.let { exoPlayer ->
                        exoPlayer.setMediaSource(videoSource)
                        exoPlayer.prepare()
                        // Loops the single instruction video endlessly.
                        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
                    }
                }

            }
        }
    }

    /**
     * Does nothing until an instruction has been loaded. For example, language "en" and id 42 give
     * the path /en/feature-highlights/42 after the base address.
     */
    fun shareInstruction() {
        viewModelFlows.selectedInstruction?.let { instructionEntity ->
            // Share link, prefixed with the current language when one is set
            val urlBuilder = StringBuilder("https://www.app.example")
            localeUtil.uulaLocale.langCode?.let { urlBuilder.append("/$it") }
            val url = urlBuilder.append("/feature-highlights/${instructionEntity.id}").toString()
            // The subject and text keys match the extras of a share Intent.
            viewModelFlows.events.tryEmit(mapOf(Intent.EXTRA_SUBJECT to instructionEntity.title, Intent.EXTRA_TEXT to url))
        }
    }

    /**
     * The args text doubles as the instruction id; without it the method returns before any
     * request.
     */
    private suspend fun loadData() {
        val instruction = instructionInteractor
            .getInstruction(
                instructionId = viewModelFlows.args?.text ?: return,
                response = object : ISimpleNetworkErrorResponse {
                    override suspend fun onNetworkError(exception: ApiError?): Boolean {
                        // Only not-found and hidden errors navigate back from here.
                        if (exception?.type == ApiErrorType.NOT_FOUND || exception?.type == ApiErrorType.HIDDEN_RESOURCE) {
                            onStart()
                        }
                        return false
                    }
                }
            )
        // A null result also navigates back. A not-found or hidden error cancels this call inside
        // the interactor, so the null check never follows the handler's own navigation.
        if (instruction == null) {
            onStart()
        } else {
            onInstructionLoaded(instruction, true)
        }
    }

    /**
     * allowSharingLink is true only for instructions fetched by id, false for ones passed in the
     * arguments.
     */
    private suspend fun onInstructionLoaded(instruction: Instruction, allowSharingLink: Boolean) {
        viewModelFlows.selectedInstruction = instruction
        // Any exception while parsing the URL or building the source leaves videoSource null, and
        // the screen is still emitted without video.
        val videoSource = try {
            MediaSourceEntity.createDefaultMediaSource(
                resourceUtils = resourceUtils,
                uri = Uri.parse(
                    if (UULAApp.isTvDevice()) {
                        // TV devices use the TV-specific manifest, and other devices use the
                        // regular one.
                        instruction.streamManifestWideScreen?.selectManifestUrl(sharedPreferences)
                    } else {
                        instruction.streamManifestMobile?.selectManifestUrl(sharedPreferences)
                    }
                )
            )
        } catch (exception: Exception) {
            null
        }
        viewModelFlows.screenStateFlow.emit(
            InstructionScreenState(
                title = instruction.title,
                description = instruction.description.orEmpty(),
                steps = instruction.steps?.toImmutableList() ?: persistentListOf(),
                videoSource = videoSource,
                allowSharing = allowSharingLink
            )
        )
        // Marking as read also needs the args text, so an instruction passed directly without a
        // text id is never marked.
        if (instruction.status == InstructionStatus.NEW) {
            viewModelFlows.args?.text?.let { markAsReadInteractor.markAsRead(it) }
        }
    }
}
