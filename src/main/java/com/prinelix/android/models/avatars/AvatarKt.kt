/*
 * Maps the Avatar256 and Avatar64 GraphQL fragments into the same Avatar model, copying id and
 * name and taking the fragment's image url as optImage.
 */
@file:JvmName("AvatarKt")

package com.prinelix.android.models.avatars

import com.prinelix.android.graphQL.fragment.Avatar256
import com.prinelix.android.graphQL.fragment.Avatar64

fun Avatar256.fromAvatar256() =
    Avatar(
        id = id,
        name = name,
        optImage = image.src
    )

fun Avatar64.fromAvatar64() =
    Avatar(
        id = id,
        name = name,
        optImage = image.src
    )
