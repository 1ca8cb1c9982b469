/*
 * Converts Apollo GraphQL responses into the app's Response wrapper: either ResponseSuccess
 * carrying a domain model, or ResponseFailed carrying an ApiError. Every mapper reads only the
 * response's data tree and never its errors list. Safe calls turn a missing branch into null
 * rather than a crash. Mutation mappers test the generated union members (success, FormProblem and
 * the other problem types) in a fixed order and map the first non-null one, falling back to a
 * generic ERROR when none matches. Query mappers differ on missing data: some fail, and others
 * return ResponseSuccess with null or with defaults.
 */
package app.network.mappers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.graphQL.AcceptFriendshipRequestMutation
import com.prinelix.android.graphQL.CancelFriendshipRequestMutation
import com.prinelix.android.graphQL.CommunityMyProfileQuery
import com.prinelix.android.graphQL.ContentQuestionsQuery
import com.prinelix.android.graphQL.CreateContentQuestionMutation
import com.prinelix.android.graphQL.CreateFriendshipRequestMutation
import com.prinelix.android.graphQL.DestroyContentQuestionMutation
import com.prinelix.android.graphQL.DislikeContentQuestionMutation
import com.prinelix.android.graphQL.FriendQuery
import com.prinelix.android.graphQL.FriendsQuery
import com.prinelix.android.graphQL.FriendsRequestsQuery
import com.prinelix.android.graphQL.HasNewFriendshipRequestsQuery
import com.prinelix.android.graphQL.HasNewFriendshipRequestsSubscription
import com.prinelix.android.graphQL.InboxCreateQuestionMutation
import com.prinelix.android.graphQL.LikeContentQuestionMutation
import com.prinelix.android.graphQL.DrabeRexQuery
import com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation
import com.prinelix.android.graphQL.RemoveFriendMutation
import com.prinelix.android.graphQL.SendQuestionAnswerFeedbackMutation
import com.prinelix.android.graphQL.ShortQuizQuery
import com.prinelix.android.graphQL.StudentByQrCodeQuery
import com.prinelix.android.graphQL.StudentsByPhonesQuery
import com.prinelix.android.graphQL.StudyGuidesQuery
import com.prinelix.android.graphQL.UpdateActivityVisibilityMutation
import com.prinelix.android.graphQL.UpdateAddressMutation
import com.prinelix.android.graphQL.UpdateContentQuestionMutation
import com.prinelix.android.graphQL.UpdateProfileVisibilityMutation
import com.prinelix.android.graphQL.VideoQuery
import com.prinelix.android.graphQL.type.FriendshipRequestKindEnum
import com.prinelix.android.graphQL.type.PreRollTypeEnum
import com.prinelix.android.models.PaginationPageInfo
import com.prinelix.android.models.Response
import com.prinelix.android.models.toGrade
import com.prinelix.android.models.avatars.Avatar
import com.prinelix.android.models.avatars.fromAvatar256
import com.prinelix.android.models.avatars.fromAvatar64
import com.prinelix.android.models.bookmark.BookmarkData
import com.prinelix.android.models.bookmark.fromFragment
import com.prinelix.android.models.community.MyCommunityProfile
import com.prinelix.android.models.community.StudentByQrCodeDTO
import com.prinelix.android.models.community.friends.Friend
import com.prinelix.android.models.community.friends.FriendPreview
import com.prinelix.android.models.community.friends.FriendsResponse
import com.prinelix.android.models.community.friends.toFriend
import com.prinelix.android.models.community.friendsRequests.AcceptFriendshipRequestDTO
import com.prinelix.android.models.community.friendsRequests.CreateFriendshipRequestDTO
import com.prinelix.android.models.community.friendsRequests.FriendsRequestsResponse
import com.prinelix.android.models.community.friendsRequests.FriendshipRequest
import com.prinelix.android.models.community.friendsRequests.Student
import com.prinelix.android.models.community.friendsRequests.fromFragment
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.ContentQuestionAnswer
import com.prinelix.android.models.contentQuestion.ContentQuestionPage
import com.prinelix.android.models.contentQuestion.toModel
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.course.PartTerm
import com.prinelix.android.models.course.toCoursePreview
import com.prinelix.android.models.course.lannoZa.LannoZa
import com.prinelix.android.models.course.lannoZa.toLannoZa
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.fromGraphQlReaction
import com.prinelix.android.models.lesson.toLessonPreview
import com.prinelix.android.models.lesson.drabeRex.DrabeRex
import com.prinelix.android.models.lesson.drabeRex.fromFragment
import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.models.lesson.quiz.fromFragment
import com.prinelix.android.models.lesson.quiz.quizFromShortQuiz
import com.prinelix.android.models.lesson.video.PracticeProgress
import com.prinelix.android.models.lesson.video.PreRoll
import com.prinelix.android.models.lesson.video.PreRollType
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.lesson.video.VideoReference
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.models.lesson.video.VideoThumbnailSprite
import com.prinelix.android.models.lesson.video.toPracticeProgressStatus
import com.prinelix.android.models.lesson.video.toQuestionInVideo
import com.prinelix.android.models.lesson.video.toVideoProgress
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.radius.RadiusItem
import com.prinelix.android.utils.ext.toStreamManifest

// One list item per Radius value
fun LazyListScope.radiusPlayroomItems() {
    // Rows follow the declaration order of Radius.entries, so adding or reordering enum constants
    // changes the list with no edit here.
    items(Radius.entries) { radius ->
        RadiusItem(radius)
    }
}

/**
 * The receiver is never read, so every response maps to success, including one whose data is null
 * or whose errors list is filled. Failures must be caught before this mapper is reached.
 */
fun ApolloResponse<*>.toUnitResponse(): Response<Unit> {
    return Response.ResponseSuccess(Unit)
}

/**
 * This mapper never fails. With no data, the page gets a pageInfo that stops pagination and a null
 * questions list rather than an empty one, so callers must handle null separately from "no
 * questions".
 */
fun ApolloResponse<ContentQuestionsQuery.Data>.toContentQuestionPageResponse(): Response<ContentQuestionPage> {
    val questions = data?.course?.content?.questions
    return Response.ResponseSuccess(
        ContentQuestionPage(
            pageInfo = questions?.pageInfo?.run {
                // Copies the server cursor when pageInfo exists. Otherwise the elvis fallback of
                // endCursor null and hasNextPage false tells the pager that this was the last
                // page.
                PaginationPageInfo(
                    endCursor = endCursor,
                    hasNextPage = hasNextPage
                )
            } ?: PaginationPageInfo(endCursor = null, hasNextPage = false),
            questions = questions?.nodes?.mapTo(ArrayList()) { it.contentQuestion.toModel(null) },
        )
    )
}


/**
 * Only an explicit FormProblem member produces a failure. Null data or a missing updateUserAddress
 * branch still counts as success, so this mapper cannot tell a successful update from an absent
 * payload.
 */
fun ApolloResponse<UpdateAddressMutation.Data>.toUpdateAddressResponse(): Response<Unit> {
    val formProblem = data?.account?.updateUserAddress?.onFormProblem
    if (formProblem != null) {
        // The ApiError is built straight from the form-problem fragment rather than from a type
        // and message, unlike the generic errors elsewhere in this file.
        return Response.ResponseFailed(ApiError(formProblem.formProblem))
    }
    return Response.ResponseSuccess(Unit)
}


fun ApolloResponse<FriendsQuery.Data>.toFriendsResponse(): Response<FriendsResponse> {
    val community = data?.community
    // The friends connection is required: if data, community or friends is null, a generic ERROR
    // is returned before any mapping happens.
    val friends = community?.friends ?: return Response.ResponseFailed(ApiError(type = ApiErrorType.ERROR))
    // hasNewFriendshipRequests is nullable on the server side and falls back to false, so a
    // missing flag hides the new-requests indicator rather than failing the whole friends page.
    return Response.ResponseSuccess(
        FriendsResponse(
            endCursor = friends.pageInfo.endCursor,
            friends = friends.nodes.map { it.toDomainModel() },
            hasNextPage = friends.pageInfo.hasNextPage,
            hasNewFriendshipRequests = community.hasNewFriendshipRequests ?: false,
        )
    )
}


/**
 * Maps one friend node from the generated fragment. The avatar always uses the avatar128 variant,
 * and studyingActivity is null whenever the friend has no studying activity or that activity has no
 * course preview.
 */
fun FriendsQuery.Node.toDomainModel(): FriendPreview {
    return FriendPreview(
        id = friendPreview.id,
        fullName = friendPreview.fullName,
        grade = friendPreview.grade.grade.toGrade(null),
        isOnline = friendPreview.online,
        studyingActivity = friendPreview.studyingActivity?.coursePreview?.toCoursePreview(),
        avatar = Avatar(
            id = friendPreview.avatar.avatar128.id,
            name = friendPreview.avatar.avatar128.name,
            optImage = friendPreview.avatar.avatar128.image.src
        )
    )
}


fun ApolloResponse<FriendQuery.Data>.toFriendResponse(): Response<Friend> {
    // Only null data is treated as failure. The remaining path to the friend fragment is read without
    // safe calls, so the generated types declare those fields non-null.
    val friendData = data ?: return Response.ResponseFailed(ApiError(type = ApiErrorType.ERROR))
    return Response.ResponseSuccess(friendData.community.friend.friend.toFriend())
}

/**
 * Requires non-null data and fails with a generic ERROR otherwise. Each node becomes a
 * FriendshipRequest, and the connection's cursor and hasNextPage are copied for paging.
 */
fun ApolloResponse<FriendsRequestsQuery.Data>.toFriendsRequestsResponse(): Response<FriendsRequestsResponse> {
    val requestsData = data ?: return Response.ResponseFailed(ApiError(type = ApiErrorType.ERROR))
    val friendshipRequests = requestsData.community.friendshipRequests
    return Response.ResponseSuccess(
        FriendsRequestsResponse(
            endCursor = friendshipRequests.pageInfo.endCursor,
            requests = friendshipRequests.nodes.map { node ->
                val friendshipRequest = node.friendshipRequest
                // The generated FriendshipRequestKindEnum and the domain enum share a simple name,
                // so the domain one is written fully qualified in the branches below.
                FriendshipRequest(
                    type = when (friendshipRequest.type) {
                        // Any schema value other than INCOMING or OUTGOING, such as a value
                        // unknown to the generated enum, maps to a null kind instead of throwing.
                        FriendshipRequestKindEnum.INCOMING -> com.prinelix.android.models.community.friendsRequests.FriendshipRequestKindEnum.INCOMING
                        FriendshipRequestKindEnum.OUTGOING -> com.prinelix.android.models.community.friendsRequests.FriendshipRequestKindEnum.OUTGOING
                        else -> null
                    },
                    id = friendshipRequest.id,
                    student = fromFragment(
                        friendshipRequest.student.student, friendshipRequest.student.avatar.avatar64.fromAvatar64()
                    )
                )
            },
            hasNextPage = friendshipRequests.pageInfo.hasNextPage
        )
    )
}


/**
 * A null at any level, or an explicit false, gives false. Only an explicit true from the server
 * gives true, and the result is always a success.
 */
fun ApolloResponse<HasNewFriendshipRequestsQuery.Data>.toHasNewFriendshipRequestsResponse(): Response<Boolean> {
    return Response.ResponseSuccess(data?.community?.hasNewFriendshipRequests == true)
}

/**
 * Unlike the other mappers, this returns the raw nullable flag unwrapped. Null means the
 * subscription event carried no value, and callers must decide how to treat it.
 */
fun ApolloResponse<HasNewFriendshipRequestsSubscription.Data>.toHasNewFriendshipRequests(): Boolean? {
    return data?.hasNewFriendshipRequest?.value
}

/**
 * Success needs both non-null data and a non-null updateActivityVisibility payload. Anything else,
 * including a null payload, becomes a generic ERROR.
 */
fun ApolloResponse<UpdateActivityVisibilityMutation.Data>.toUpdateActivityVisibilityResponse(): Response<Unit> {
    val visibilityData = data
    return if (visibilityData != null && visibilityData.community.friends.updateActivityVisibility != null) {
        Response.ResponseSuccess(Unit)
    } else {
        Response.ResponseFailed(ApiError(type = ApiErrorType.ERROR))
    }
}

/**
 * Success needs both non-null data and a non-null updateProfileVisibility payload. Anything else
 * becomes a generic ERROR.
 */
fun ApolloResponse<UpdateProfileVisibilityMutation.Data>.toUpdateProfileVisibilityResponse(): Response<Unit> {
    val visibilityData = data
    return if (visibilityData != null && visibilityData.account.currentUser.communitySettings.updateProfileVisibility != null) {
        Response.ResponseSuccess(Unit)
    } else {
        Response.ResponseFailed(ApiError(type = ApiErrorType.ERROR))
    }
}


/**
 * Problem outcomes are returned inside ResponseSuccess as StudentByQrCodeDTO subtypes, so callers
 * branch on the DTO type. For example, scanning one's own code yields
 * ResponseSuccess(MyQrCodeScannedProblem(message)).
 */
fun ApolloResponse<StudentByQrCodeQuery.Data>.toStudentByQrCodeResponse(): Response<StudentByQrCodeDTO> {
    val result = data?.community?.studentByQrCode?.run {
        // The branches are checked top to bottom and the first non-null member wins. A union
        // member not listed here, or a missing studentByQrCode, gives null, which becomes a
        // generic ERROR below.
        when {
            onStudentByQrCodeSuccess != null -> StudentByQrCodeDTO.StudentByQrCodeSuccess(
                student = onStudentByQrCodeSuccess.let {
                    // The scanned student is converted with the larger avatar256 variant, whereas
                    // the list mappers in this file use smaller variants.
                    fromFragment(
                        it.student.student, it.student.avatar.avatar256.fromAvatar256()
                    )
                }
            )

            onMyQrCodeScannedProblem != null -> StudentByQrCodeDTO.MyQrCodeScannedProblem(
                message = onMyQrCodeScannedProblem.message
            )

            onStudentQrCodeNotFoundProblem != null -> StudentByQrCodeDTO.StudentQrCodeNotFoundProblem(
                message = onStudentQrCodeNotFoundProblem.message
            )

            // The already-friend case also carries the existing friend, converted with toFriend,
            // so the caller can show that profile instead of sending a new request.
            onAlreadyFriendProblem != null -> StudentByQrCodeDTO.AlreadyFriendProblem(
                message = onAlreadyFriendProblem.message,
                friend = onAlreadyFriendProblem.friend.friend.toFriend()
            )

            else -> null
        }
    }
    // Null covers both missing data and an unmatched union member; the two cases are not told
    // apart.
    return if (result != null) {
        Response.ResponseSuccess(result)
    } else {
        Response.ResponseFailed(ApiError(type = ApiErrorType.ERROR))
    }
}

/**
 * The same pattern as the QR code lookup: acceptance and the already-friend problem are both
 * successes with distinct DTO types. Missing data or any other union member becomes a generic
 * ERROR.
 */
fun ApolloResponse<AcceptFriendshipRequestMutation.Data>.toAcceptFriendshipRequestResponse(): Response<AcceptFriendshipRequestDTO> {
    val result = data?.community?.friendshipRequests?.accept?.run {
        when {
            onCommunityFriendshipRequestsAcceptSuccess != null -> AcceptFriendshipRequestDTO.Success

            onAlreadyFriendProblem != null -> AcceptFriendshipRequestDTO.AlreadyFriendProblem(
                message = onAlreadyFriendProblem.message,
                friend = onAlreadyFriendProblem.friend.friend.toFriend()
            )

            else -> null
        }
    }
    return if (result != null) {
        Response.ResponseSuccess(result)
    } else {
        Response.ResponseFailed(ApiError(type = ApiErrorType.ERROR))
    }
}

/**
 * There are five recognised outcomes, with the success member checked first. The three problem
 * types that carry only a message map one to one onto DTO subtypes, and any other member falls
 * through to null and a generic ERROR.
 */
fun ApolloResponse<CreateFriendshipRequestMutation.Data>.toCreateFriendshipRequestResponse(): Response<CreateFriendshipRequestDTO> {
    val result = data?.community?.friendshipRequests?.create?.run {
        when {
            onCommunityFriendshipRequestsCreateSuccess != null -> CreateFriendshipRequestDTO.Success

            onAlreadyFriendProblem != null -> CreateFriendshipRequestDTO.AlreadyFriendProblem(
                message = onAlreadyFriendProblem.message,
                friend = onAlreadyFriendProblem.friend.friend.toFriend()
            )

            onHasIncomingFriendshipRequestProblem != null -> CreateFriendshipRequestDTO.HasIncomingFriendshipRequestProblem(
                message = onHasIncomingFriendshipRequestProblem.message
            )

            onHasOutgoingFriendshipRequestProblem != null -> CreateFriendshipRequestDTO.HasOutgoingFriendshipRequestProblem(
                message = onHasOutgoingFriendshipRequestProblem.message
            )

            // The request-limit problem is passed on with the server's message unchanged; no limit
            // value is read here.
            onRequestLimitExceededProblem != null -> CreateFriendshipRequestDTO.RequestLimitExceededProblem(
                message = onRequestLimitExceededProblem.message
            )

            else -> null
        }
    }
    return if (result != null) {
        Response.ResponseSuccess(result)
    } else {
        Response.ResponseFailed(ApiError(type = ApiErrorType.ERROR))
    }
}

/**
 * Only null data fails. The link URL and image URL are passed to MyCommunityProfile by position,
 * so their order here must match its constructor.
 */
fun ApolloResponse<CommunityMyProfileQuery.Data>.toMyCommunityProfileResponse(): Response<MyCommunityProfile> {
    val profileData = data ?: return Response.ResponseFailed(ApiError(type = ApiErrorType.ERROR))
    val qrCode = profileData.community.myProfile.qrCode
    return Response.ResponseSuccess(
        MyCommunityProfile(
            qrCode.linkUrl,
            qrCode.image.src
        )
    )
}

/**
 * Success needs a non-null remove payload under non-null data; its contents are not read.
 */
fun ApolloResponse<RemoveFriendMutation.Data>.toRemoveFriendResponse(): Response<Unit> {
    val removeData = data
    return if (removeData != null && removeData.community.friends.remove != null) {
        Response.ResponseSuccess(Unit)
    } else {
        Response.ResponseFailed(ApiError(type = ApiErrorType.ERROR))
    }
}

/**
 * Checks the success member of the cancel payload. Null data, a null cancel or any problem member
 * all become a generic ERROR.
 */
fun ApolloResponse<CancelFriendshipRequestMutation.Data>.toCancelFriendshipRequestResponse(): Response<Unit> {
    val cancel = data?.community?.friendshipRequests?.cancel
    return if (cancel?.onCommunityFriendshipRequestsCancelSuccess != null) {
        Response.ResponseSuccess(Unit)
    } else {
        Response.ResponseFailed(ApiError(type = ApiErrorType.ERROR))
    }
}

/**
 * An empty list from the server is a valid success, for example when no phone matches. Only a
 * missing data or studentsByPhones branch becomes a failure.
 */
fun ApolloResponse<StudentsByPhonesQuery.Data>.toStudentsByPhonesResponse(): Response<List<Student>> {
    val students = data?.community?.studentsByPhones?.map {
        fromFragment(it.student, it.avatar.avatar64.fromAvatar64())
    }
    return if (students != null) {
        Response.ResponseSuccess(students)
    } else {
        Response.ResponseFailed(ApiError(type = ApiErrorType.ERROR))
    }
}


/**
 * This mapper never fails. Missing data gives ResponseSuccess(null), which is why the payload type
 * is a nullable list.
 */
fun ApolloResponse<StudyGuidesQuery.Data>.toStudyGuidesResponse(): Response<List<LannoZa>?> {
    return Response.ResponseSuccess(
        data?.course?.term?.studyGuides?.map {
            it.lannoZa.toLannoZa()
        }
    )
}

/**
 * On a FormProblem, only the first field's error message is surfaced. If the fields list is empty,
 * the message is empty. With neither a problem nor a success member, the result is
 * ResponseSuccess(null) rather than a failure.
 */
fun ApolloResponse<CreateContentQuestionMutation.Data>.toCreateContentQuestionResponse(): Response<ContentQuestion?> {
    val createV2 = data?.course?.content?.questions?.createV2
    val formProblem = createV2?.onFormProblem
    if (formProblem != null) {
        val field = formProblem.formProblem.fields.firstOrNull()
        return Response.ResponseFailed(ApiError(ApiErrorType.ERROR, field?.onFormProblemField?.message.orEmpty()))
    }
    // The created question is converted with toModel(null), unlike the inbox and update mappers,
    // which use the ContentQuestionWithParentId toModel.
    val question = createV2?.onCourseContentQuestionsCreateV2Success?.let {
        it.question.contentQuestion.toModel(null)
    }
    return Response.ResponseSuccess(question)
}

/**
 * Mirrors the course question creation but reads the inbox branch. The same first-field error rule
 * applies, and an absent success member again gives ResponseSuccess(null).
 */
fun ApolloResponse<InboxCreateQuestionMutation.Data>.toInboxCreateQuestionResponse(): Response<ContentQuestion?> {
    val create = data?.inbox?.students?.contentQuestions?.create
    val formProblem = create?.onFormProblem
    if (formProblem != null) {
        val field = formProblem.formProblem.fields.firstOrNull()
        return Response.ResponseFailed(ApiError(ApiErrorType.ERROR, field?.onFormProblemField?.message.orEmpty()))
    }
    val question = create?.onInboxStudentsContentQuestionsCreateSuccess?.let {
        it.question.contentQuestionWithParentId.toModel
    }
    return Response.ResponseSuccess(question)
}

/**
 * The checks run in a fixed order: already responded, generic problem, form problem, then success.
 * If no member matches, a generic ERROR is returned, so unlike creation this mapper never yields a
 * null question.
 */
fun ApolloResponse<UpdateContentQuestionMutation.Data>.toUpdateContentQuestionResponse(): Response<ContentQuestion> {
    val update = data?.course?.content?.questions?.update

    // This is checked before onProblem, so the specific ALREADY_ANSWERED_ERROR type is kept even
    // if the returned type also matches the generic Problem fragment.
    val alreadyRespondedProblem = update?.onAlreadyRespondedContentQuestionProblem
    if (alreadyRespondedProblem != null) {
        return Response.ResponseFailed(ApiError(ApiErrorType.ALREADY_ANSWERED_ERROR, alreadyRespondedProblem.message.orEmpty()))
    }

    val problem = update?.onProblem
    if (problem != null) {
        return Response.ResponseFailed(ApiError(ApiErrorType.ERROR, problem.message.orEmpty()))
    }

    val formProblem = update?.onFormProblem
    if (formProblem != null) {
        // Only the first field's message is reported; the other field errors are dropped.
        val field = formProblem.formProblem.fields.firstOrNull()
        return Response.ResponseFailed(ApiError(ApiErrorType.ERROR, field?.onFormProblemField?.message.orEmpty()))
    }

    val success = update?.onCourseContentQuestionsUpdateSuccess
    if (success != null) {
        return Response.ResponseSuccess(success.question.contentQuestionWithParentId.toModel)
    }

    return Response.ResponseFailed(ApiError(type = ApiErrorType.ERROR))
}


/**
 * On success this returns the deleted question's id, not the model. A problem's message goes into
 * ApiError through its single-argument constructor, and any other shape gives a generic ERROR.
 */
fun ApolloResponse<DestroyContentQuestionMutation.Data>.toDestroyContentQuestionResponse(): Response<String> {
    val destroy = data?.course?.content?.questions?.destroy
    if (destroy != null) {
        val success = destroy.onCourseContentQuestionsDestroySuccess
        if (success != null) {
            return Response.ResponseSuccess(success.question.id)
        }
        val problem = destroy.onQuestionNotDestroyedProblem
        if (problem != null) {
            return Response.ResponseFailed(ApiError(problem.message.orEmpty()))
        }
    }
    return Response.ResponseFailed(ApiError(type = ApiErrorType.ERROR))
}

/**
 * Only a FormProblem fails, and it reuses the fragment-based ApiError constructor. Missing data or
 * no success member gives ResponseSuccess(null).
 */
fun ApolloResponse<SendQuestionAnswerFeedbackMutation.Data>.toQuestionAnswerFeedbackResponse(): Response<ContentQuestionAnswer?> {
    val createFeedback = data?.inbox?.students?.contentAnswers?.createFeedback
    val formProblem = createFeedback?.onFormProblem
    if (formProblem != null) {
        return Response.ResponseFailed(ApiError(formProblem.formProblem))
    }
    val answer = createFeedback?.onInboxStudentsContentAnswersCreateFeedbackSuccess?.let {
        it.answer.contentAnswer.toModel()
    }
    return Response.ResponseSuccess(answer)
}

/**
 * Reaction mappers never fail. Any missing level or a non-success member collapses the safe-call
 * chain to null, which is returned as ResponseSuccess(null).
 */
fun ApolloResponse<ReactionRemoveContentQuestionMutation.Data>.toReactionRemoveContentQuestionResponse(): Response<ContentQuestion?> {
    val question = data?.course?.content?.questions?.removeUserReaction
        ?.onCourseContentQuestionsRemoveUserReactionSuccess?.question?.contentQuestionWithParentId
        ?.toModel
    return Response.ResponseSuccess(question)
}

/**
 * Reads the dislike success member and keeps the same null-on-absence behaviour as the like and
 * remove mappers.
 */
fun ApolloResponse<DislikeContentQuestionMutation.Data>.toDislikeContentQuestionResponse(): Response<ContentQuestion?> {
    val question = data?.course?.content?.questions?.dislike
        ?.onCourseContentQuestionsDislikeSuccess?.question?.contentQuestionWithParentId
        ?.toModel
    return Response.ResponseSuccess(question)
}

/**
 * The updated question is taken from the success member and converted with the ContentQuestionWithParentId toModel.
 * Any other outcome gives ResponseSuccess(null).
 */
fun ApolloResponse<LikeContentQuestionMutation.Data>.toLikeContentQuestionResponse(): Response<ContentQuestion?> {
    val question = data?.course?.content?.questions?.like
        ?.onCourseContentQuestionsLikeSuccess?.question?.contentQuestionWithParentId
        ?.toModel
    return Response.ResponseSuccess(question)
}


/**
 * Null data gives ResponseSuccess(null); otherwise a full Video is built from videoWithReferences.
 * This mapper never returns ResponseFailed.
 */
fun ApolloResponse<VideoQuery.Data>.toVideoResponse(): Response<Video?> {
    val video = data?.let { videoData ->
        val content = videoData.course.video

        // The course id is reused in three places: as the minimal lesson's course, as
        // Video.courseId, and as the fallback for licenseStorageKey when the server sends none.
        val courseId = content.videoWithReferences.course.id
        // A lesson is built only when lessonV2 exists; it holds just the id, a term with only its
        // id, and a course with only the id. Every video reference below shares this one
        // lesson, converted with toLessonPreview.
        val lesson = content.videoWithReferences.lessonV2?.let {
            // в новых запросах об уроке через курс только id и CoursePreview
            Lesson(
                lessonId = it.id,
                term = PartTerm(it.term.id, null, null),
                course = CoursePreview(courseId)
            )
        }
        // Most fields are copied straight from videoWithReferences. Description fields that may be
        // null fall back in places: a video reference with no description gets an empty one.
        Video(
            lesson = lesson,
            id = content.videoWithReferences.id,
            name = content.videoWithReferences.name,
            streamManifestUrl = content.videoWithReferences.streamManifest.streamManifestInterface.toStreamManifest(),
            duration = content.videoWithReferences.duration,
            userReaction = content.videoWithReferences.userReaction?.fromGraphQlReaction(),
            progress = content.videoWithReferences.progress?.videoProgress?.toVideoProgress(),
            thumbnailUrl = content.videoWithReferences.thumbnailImage.src,
            courseId = courseId,
            bookmarkData = BookmarkData(
                bookmarks = content.videoWithReferences.bookmarks.nodes.map { it.contentBookmark.fromFragment() },
                bookmarksCount = content.videoWithReferences.bookmarksCount,
                canNewBookmark = content.videoWithReferences.canNewBookmark
            ),
            canCreateFeedback = content.canCreateFeedback,
            references = content.videoWithReferences.videoReferences.map { videoReference ->
                VideoReference(
                    canShowVideo = videoReference.videoReference.canShowVideo,
                    description = videoReference.videoReference.description ?: "",
                    seconds = videoReference.videoReference.seconds,
                    video = VideoContentPreview(
                        id = videoReference.videoReference.videoPreview.id,
                        name = videoReference.videoReference.videoPreview.name,
                        duration = videoReference.videoReference.videoPreview.duration,
                        thumbnailUrl = videoReference.videoReference.videoPreview.thumbnailImage.src,
                        lessonPreview = lesson?.let { it.toLessonPreview(coursePreview = it.course) }
                    )
                )
            },
            description = content.videoWithReferences.description,
            questions = content.videoWithReferences.questions.map { it.videoQuestion.toQuestionInVideo() },
            licenseStorageKey = content.videoWithReferences.licenseStorageKey ?: courseId,
            memorizeProgress = content.videoWithReferences.practiceProgress.memorizeProgress?.let {
                // The memorize practice progress exists only when memorizeProgress is present, and
                // it carries no quiz id from the server.
                PracticeProgress(
                    practiceId = "",
                    percent = it.percent,
                    passedCount = it.passedCount,
                    totalCount = it.totalCount,
                    isCompleted = it.completed,
                )
            },
            quizProgress = content.videoWithReferences.practiceProgress.quizProgress?.let {
                // The quiz practice progress keeps the server quizId and is null when quizProgress
                // is absent.
                PracticeProgress(
                    practiceId = it.quizId,
                    percent = it.percent,
                    passedCount = it.passedCount,
                    totalCount = it.totalCount,
                    isCompleted = it.completed,
                )
            },
            practiceProgressStatus = content.videoWithReferences.practiceProgress.status.toPracticeProgressStatus(),
            thumbnailSprite = if (content.videoWithReferences.thumbnailsSprite == null) {
                // The sprite is built only when thumbnailsSprite is present. Its grid counts, cell
                // size and interval are copied unchanged for the player to slice the images.
                null
            } else VideoThumbnailSprite(
                spriteUrls = ArrayList(content.videoWithReferences.thumbnailsSprite.thumbnailSprite.urls),
                frameWidth = content.videoWithReferences.thumbnailsSprite.thumbnailSprite.thumbnailWidth,
                frameHeight = content.videoWithReferences.thumbnailsSprite.thumbnailSprite.thumbnailHeight,
                rows = content.videoWithReferences.thumbnailsSprite.thumbnailSprite.thumbnailsCountY,
                columns = content.videoWithReferences.thumbnailsSprite.thumbnailSprite.thumbnailsCountX,
                interval = content.videoWithReferences.thumbnailsSprite.thumbnailSprite.interval
            ),
            teacherContentAnswersCount = content.videoWithReferences.teacherContentAnswersCount,
            supportPhrase = content.videoWithReferences.supportPhrase,
            contentQuestionsCount = content.videoWithReferences.contentQuestionsCount,
            canNewContentQuestion = content.videoWithReferences.canNewContentQuestionValue,
            canCreateContentQuestion = content.videoWithReferences.canCreateContentQuestionValue,
            preRoll = content.videoWithReferences.preRoll?.let { graphql ->
                val manifest = graphql.streamManifest.streamManifestInterface.toStreamManifest()
                // Pre-roll ids outside the four known values, such as an unrecognised schema
                // value, map to null.
                val type = when (graphql.id) {
                    PreRollTypeEnum.ASK_QUESTION_1 -> PreRollType.ASK_QUESTION_1
                    PreRollTypeEnum.ASK_QUESTION_2 -> PreRollType.ASK_QUESTION_2
                    PreRollTypeEnum.VIDEO_PRACTICE_1 -> PreRollType.VIDEO_PRACTICE_1
                    PreRollTypeEnum.VIDEO_PRACTICE_2 -> PreRollType.VIDEO_PRACTICE_2
                    else -> null
                }
                // A pre-roll needs both a known type and a stream manifest. If toStreamManifest
                // gives null or the type is unknown, the video has no pre-roll at all.
                if (type == null || manifest == null) {
                    null
                } else {
                    PreRoll(type, manifest)
                }
            },
        ).also {
            // videoSpeed is set after construction because it comes from the course user settings,
            // not from the video. When settings are null, the value the Video already holds is
            // left unchanged.
            content.course.userSettings?.also { settings ->
                it.videoSpeed = VideoSpeedRate.Companion.fromSpeed(settings.videoSpeedRate.toFloat())
            }
        }
    }
    // Wraps the Video or null in ResponseSuccess, so a missing video is reported as success with
    // an empty payload.
    return Response.ResponseSuccess(video)
}

// ///////////////////////////////////////////////////////////////////////////
//
// Offline material
//
// ///////////////////////////////////////////////////////////////////////////

fun ApolloResponse<DrabeRexQuery.Data>.toDrabeRexResponse(): Response<DrabeRex?> {
    // Null at any level gives ResponseSuccess(null). Otherwise the material is converted with a
    // null first argument, and the feedback permission comes from the enclosing drabeRex
    // node.
    val material = data?.course?.lessonScope?.drabeRex?.let {
        it.drabeRex.fromFragment(null, canCreateFeedback = it.canCreateFeedback)
    }
    return Response.ResponseSuccess(material)
}


/**
 * Never fails: a missing quiz gives ResponseSuccess(null). Otherwise the short-quiz fragment is
 * converted, passing the canCreateFeedback flag and an optional passing converted with
 * fromFragment.
 */
fun ApolloResponse<ShortQuizQuery.Data>.toShortQuizResponse(): Response<Quiz?> {
    val quiz = data?.course?.lessonScope?.quiz
    return Response.ResponseSuccess(
        quiz?.run {
            // passing and its quizPassing are both optional, so passing is null for a quiz the
            // user has not started.
            shortQuiz.quizFromShortQuiz(null, canCreateFeedback, passing = passing?.quizPassing?.fromFragment())
        }
    )
}
