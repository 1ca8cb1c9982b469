/*
 * Fetches the ids of the stories in one group kind by translating the app's StoryListKind to the
 * GraphQL StoryGroupKind and running the query through the repository via the base execute, with
 * no response callback.
 */
package com.prinelix.android.ui.controllers.story.domain

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.StoryListIdsByTypeQuery
import com.prinelix.android.graphQL.type.StoryGroupKind
import com.prinelix.android.models.story.StoryListKind
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.StoryRepository
import javax.inject.Inject

class StoryListIdsByTypeInteractor @Inject constructor(private val repository: StoryRepository) :
    CommonInteractor<List<String>>(repository.context) {

    suspend fun getStoryListIdsByType(
        kind: StoryListKind
    ) = execute({repository.sendQuery(StoryListIdsByTypeQuery(when(kind) {
        StoryListKind.DIGEST -> StoryGroupKind.STUDY_DIGEST
        StoryListKind.CHALLENGE -> StoryGroupKind.CHALLENGE
        StoryListKind.COURSE -> StoryGroupKind.COURSE
        StoryListKind.FEATURE_HIGHLIGHT -> StoryGroupKind.FEATURE_HIGHLIGHT
        StoryListKind.SYSTEM -> StoryGroupKind.SYSTEM
        StoryListKind.UNKNOWN__ -> StoryGroupKind.UNKNOWN__
    }), ApolloResponseMapper2(21))}, null, false)
}
