/*
 * Turns a scanned QR code into navigation. handleQR asks StudentByQrCodeInteractor for the student
 * behind the code. Depending on the DTO case, it opens the student-by-QR screen or a friend
 * profile, or it reports the user's own code. Before each navigation, possiblyResetToHome can
 * first move the app to home, but only while COMMUNITY_MIGRATION is enabled. Dependencies come
 * from a Hilt entry point that is resolved lazily from the context.
 */
package com.prinelix.android.ui.controllers.userQR.presentation

import android.content.Context
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.community.StudentByQrCodeDTO
import com.prinelix.android.models.community.friends.Friend
import com.prinelix.android.models.community.friendsRequests.Student
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.common.StatelessController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.userQR.domain.dto.UserQRParsingResult
import com.prinelix.android.ui.controllers.userQR.domain.interactors.StudentByQrCodeInteractor
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileArgs
import com.prinelix.android.ui.screens.friend.domain.interactor.FriendInteractor
import com.prinelix.android.ui.screens.studentByQr.domain.dto.StudentByQrArgs
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController
import dagger.hilt.android.qualifiers.ApplicationContext

@Singleton
class UserQRController @Inject constructor(
    @ApplicationContext context: Context
): StatelessController(context), IUserQRController {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UserQRControllerEntryPoint {
        fun getFeatureController(): IFeatureController
        fun getNavigationController(): INavigationController
        fun getFriendInteractor(): FriendInteractor
        fun getStudentByQrCodeInteractor(): StudentByQrCodeInteractor
        @HomeNavigationController fun getSecondaryNavigationController(): ISecondaryNavigationController
    }
    /**
     * Resolved on first use, and each dependency below is also lazy, so constructing the
     * controller looks nothing up.
     */
    private val entryPoint by context.lazyService(UserQRControllerEntryPoint::class.java)

    private val studentByQrCodeInteractor by lazy { entryPoint.getStudentByQrCodeInteractor() }
    private val friendInteractor by lazy { entryPoint.getFriendInteractor() }
    private val featureController by lazy { entryPoint.getFeatureController() }
    private val navigationController by lazy{ entryPoint.getNavigationController() }
    /**
     * navigation reads this secondary controller and is used for every screen change here; only
     * the HOME call in possiblyResetToHome goes through navigationController.
     */
    private val navigationHelper: INavigationController by lazy { entryPoint.getSecondaryNavigationController() }
    private val navigation get() = navigationHelper

    override suspend fun handleQR(
        qrCode: String
    ): UserQRParsingResult {
        val dto = studentByQrCodeInteractor.getStudentByQrCode(
            qrCode = qrCode,
            mailNetworkResponse = object : ISimpleNetworkErrorResponse {
                // Returns true only for SUBSCRIPTION_NOT_ACTIVE, after the reset and the move to
                // COMMUNITY; any other type, or a null error, gives false.
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    return when(error?.type) {
                        ApiErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                            possiblyResetToHome()
                            navigation.navigate(NavEndpoint.COMMUNITY)
                            true
                        }
                        else -> false
                    }
                }
            }
        )
        // Only MyQrCodeScannedProblem returns OWN_PROFILE. A code that matches nobody still opens
        // the student-by-QR screen with a null student and counts as SUCCESS. A failed request (null)
        // navigates nowhere and also counts as SUCCESS.
        when (dto) {
            is StudentByQrCodeDTO.StudentByQrCodeSuccess -> openStudentByQr(dto.student)
            is StudentByQrCodeDTO.MyQrCodeScannedProblem -> return UserQRParsingResult.OWN_PROFILE
            is StudentByQrCodeDTO.StudentQrCodeNotFoundProblem -> openStudentByQr(null)
            is StudentByQrCodeDTO.AlreadyFriendProblem -> openFriendProfile(dto.friend)
            null -> Unit
        }
        return UserQRParsingResult.SUCCESS
    }

    private suspend fun openFriendProfile(
        friend: Friend
    ) {
        // Caches the full Friend first, because the FRIEND route itself carries only friend.id.
        friendInteractor.cacheFriend(friend)
        possiblyResetToHome()
        navigation.navigate(
            endpoint = NavEndpoint.FRIEND,
            args = FriendProfileArgs(friendId = friend.id)
        )
    }

    private suspend fun openStudentByQr(
        student: Student?
    ) {
        // Navigates to COMMUNITY first, then to STUDENT_BY_QR with the student, which is null when
        // the code matched nobody.
        possiblyResetToHome()
        navigation.navigate(NavEndpoint.COMMUNITY)
        navigation.navigate(
            endpoint = NavEndpoint.STUDENT_BY_QR,
            args = StudentByQrArgs(student = student)
        )
    }

    /**
     * Returns at once unless COMMUNITY_MIGRATION is enabled. Otherwise it calls canNavigate for
     * HOME on the primary controller, waits for the secondary controller's setup, then calls
     * canNavigate for HOME_MAIN on the secondary controller and awaits that navigation.
     */
    private suspend fun possiblyResetToHome() {
        if (!featureController.isEnabled(feature = Feature.COMMUNITY_MIGRATION)) return
        navigationController.canNavigate(NavEndpoint.HOME, false)
        // Awaited first, so HOME_MAIN is requested from the secondary controller only after its
        // setup is done.
        navigation.awaitControllerSetup()
        navigation.canNavigate(NavEndpoint.HOME_MAIN, false)
        navigation.awaitNavigation(NavEndpoint.HOME_MAIN, Long.MAX_VALUE)
    }
}
