package com.prinelix.android.ui.screens.community.domain.interactor

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.models.community.friends.FriendPreview
import com.prinelix.android.models.community.friendsRequests.FriendshipRequestKindEnum
import com.prinelix.android.repository.comunity.CommunityRepository
import com.prinelix.android.repository.user.UpdateUserRepository
import com.prinelix.android.ui.controllers.user.domain.interactor.UpdateUserInteractor
import com.prinelix.android.ui.screens.community.presentation.CommunityViewModelEntryPoint
import dagger.hilt.android.EntryPointAccessors
import com.prinelix.android.launchUntil
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Friends: one student asks another to be friends (CreateFriendshipRequestMutation); the request
 * shows as outgoing for the one and incoming for the other (FriendsRequestsQuery), who accepts it
 * (AcceptFriendshipRequestMutation); then each is in the other's friends list (FriendsQuery).
 */
@RunWith(RobolectricTestRunner::class)
class FriendshipRequestAcceptedTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()
    private val di = EntryPointAccessors.fromApplication(app, CommunityViewModelEntryPoint::class.java)

    private var primed = false

    /** Signs the student in with a name and grade, as onboarding leaves them; gives the student's id. */
    private suspend fun student(number: String, name: String): String {
        server.signIn(app, number)
        if (!primed) { launchUntil { it.isNotEmpty() }; primed = true } // the main screen sets up the shared cache the user interactor waits for
        UpdateUserInteractor(app).apply { repository = UpdateUserRepository(app) }.updateUser(name = name, gradeId = "g11", callBack = server.failed)
        return di.getUserInteractor().reloadUser(bypassCache = true)!!.id
    }

    @Test
    fun anAcceptedRequestMakesFriends() = runBlocking { withTimeout(60_000) {
        val lina = student("790000024", "Lina Haddad")
        val sami = student("790000025", "Sami Nasser")
        CreateFriendshipRequestInteractor(CommunityRepository(app)).createFriendshipRequest(lina, server.failed)
        val outgoing = di.getFriendshipRequestsInteractor().getFriendsRequests(null, FriendshipRequestKindEnum.OUTGOING, server.failed)!!
        assertEquals(listOf(lina), outgoing.requests.map { it.student.id })

        student("790000024", "Lina Haddad")
        val incoming = di.getFriendshipRequestsInteractor().getFriendsRequests(null, FriendshipRequestKindEnum.INCOMING, server.failed)!!.requests.single()
        assertEquals(sami to "Sami Nasser", incoming.student.id to incoming.student.fullName)
        di.getAcceptFriendshipRequestInteractor().acceptFriendshipRequest(incoming.id, server.failed)

        val friends = di.getFriendsInteractor().getFriends(null, server.failed)!!
        assertEquals(listOf(sami), friends.friends.filterIsInstance<FriendPreview>().map { it.id })
        assertEquals(false, friends.hasNewFriendshipRequests)
        assertEquals(emptyList<Any>(), di.getFriendshipRequestsInteractor().getFriendsRequests(null, FriendshipRequestKindEnum.INCOMING, server.failed)!!.requests)
    } }
}
