/*
 * Builds UserInfo2 objects and decides whether two user IDs in a conference refer to the same
 * user. Both isSameUser overloads lead into isSameUserInConf. It rejects mismatched conference
 * types and zero IDs, swaps a special ID for the local user's ID, and then compares the IDs with
 * their low bits ignored. The native wrappers are created lazily and shared within each
 * controller.
 */
package us.zoom.component.sdk.meetingsdk.scene.user

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.AccountInfo
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.RoomConfInstInfo
import us.zoom.proguard.UserCtrl
import us.zoom.proguard.UserInfo2
import us.zoom.proguard.UserInfoImpl
import us.zoom.proguard.UserListNative
import us.zoom.proguard.UserNative

internal class ZmUserCtrl(
    appCtx: Context,
    mainScope: CoroutineScope
) : UserCtrl {

    private val context = appCtx
    private val mainScope = mainScope

    private val userNative: UserNative by lazy {
        UserNative()
    }

    private val userListNative: UserListNative by lazy {
        UserListNative()
    }

    override fun getUserListNative(): UserListNative {
        return userListNative
    }

    override fun getUserNative(): UserNative {
        return userNative
    }

    /**
     * Wraps the type and room in a RoomConfInstInfo and then builds the same UserInfoImpl as the
     * other overload.
     */
    override fun createUserInfo(confInstType: Int, roomID: Int, userID: Long, nativeHandle: Long): UserInfo2 {
        return UserInfoImpl(RoomConfInstInfo(confInstType, roomID), userID, nativeHandle)
    }

    override fun createUserInfo(
        confInstInfo: ConfInstInfo,
        userID: Long,
        nativeHandle: Long
    ): UserInfo2 {
        return UserInfoImpl(confInstInfo, userID, nativeHandle)
    }

    override fun isSameUser(userInfo1: UserInfo2, userInfo2: UserInfo2): Boolean {
        return isSameUserInConf(
            userInfo1.confInstInfo,
            userInfo2.confInstInfo,
            userInfo1.userID,
            userInfo2.userID
        )
    }

    /**
     * Passes the same info twice, so the type check in isSameUserInConf always passes on this
     * path.
     */
    override fun isSameUser(confInstInfo: ConfInstInfo, userID1: Long, userID2: Long): Boolean {
        return isSameUserInConf(confInstInfo, confInstInfo, userID1, userID2)
    }

    private fun isSameUserInConf(
        confInstInfo1: ConfInstInfo,
        confInstInfo2: ConfInstInfo,
        userID1: Long,
        userID2: Long
    ): Boolean {
        // Only the type is compared, so infos of the same type but different rooms go on to the ID
        // checks.
        if (confInstInfo1.type != confInstInfo2.type) {
            return false
        }

        // Zero never matches anything, not even another zero.
        if (userID1 == 0L || userID2 == 0L) {
            return false
        }

        var firstID = userID1
        var secondID = userID2
        // SPECIAL_USER_ID is replaced by the user ID resolved for the conference before comparing
        if (firstID == SPECIAL_USER_ID || secondID == SPECIAL_USER_ID) {
            if (firstID == secondID) {
                return true
            }

            // The local ID is looked up in the first info's conference, and the non-special ID is
            // moved into secondID. With IDs 1 and 5000 in either order, the test becomes myUserID
            // against 5000.
            val myUserID = AccountInfo.getMeetingApp().getConfModule().getUserModule().getMyUserID(confInstInfo1, false)
            if (firstID != SPECIAL_USER_ID) {
                secondID = firstID
            }
            firstID = myUserID
        }

        // IDs that differ only in their lowest 10 bits are treated as the same user
        if ((firstID shr 10) == (secondID shr 10)) {
            return true
        }

        return false
    }

    companion object {
        private const val TAG = "ZmUserCtrl"

        private const val SPECIAL_USER_ID = 1L
    }
}
