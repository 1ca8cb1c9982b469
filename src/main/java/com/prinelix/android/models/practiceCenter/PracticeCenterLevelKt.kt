/*
 * Maps the GraphQL progress level enum onto the app's PracticeCenterLevel one to one, returning
 * null for any other constant, so callers must handle a missing level.
 */
package com.prinelix.android.models.practiceCenter

import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum

fun PracticeCenterProgressLevelEnum.toPracticeCenterLevel(): PracticeCenterLevel? {
    return when (this) {
        PracticeCenterProgressLevelEnum.NOOB -> PracticeCenterLevel.Noob
        PracticeCenterProgressLevelEnum.SWEET -> PracticeCenterLevel.Sweet
        PracticeCenterProgressLevelEnum.HERO -> PracticeCenterLevel.Hero
        PracticeCenterProgressLevelEnum.LEGEND -> PracticeCenterLevel.Legend
        else -> null
    }
}
