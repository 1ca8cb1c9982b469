/*
 * Describes the query that reads the caller's profile QR code: community, then myProfile, then
 * qrCode, which yields an image source and a link URL. Every field here is non-null and none sits
 * behind a type condition, so each level is read as a plain object. Lists are declared leaf first
 * because each parent captures its child list while the object initializes.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CommunityQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.MyProfile
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.QrCode

object CommunityMyProfileQuerySelections {
    /**
     * Only the `src` string is read from the optimized image.
     */
    val image: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "src",
                type = GraphQLString.type.notNull()
            )
            .build()
    )

    /**
     * `image` takes three arguments whose definitions come from QrCode, and arguments form part of
     * a field's cache key. The same QR code requested with other argument values is therefore kept
     * as a separate entry. `linkUrl` is read beside the image.
     */
    val qrCode: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "image",
                type = OptimizedImage.type.notNull()
            )
            .arguments(
                listOf(
                    CompiledArgument
                        .Builder(QrCode.firstImageArgument)
                        .build(),
                    CompiledArgument
                        .Builder(QrCode.secondImageArgument)
                        .build(),
                    CompiledArgument
                        .Builder(QrCode.thirdImageArgument)
                        .build()
                )
            )
            .selections(
                selections = image
            )
            .build(),
        CompiledField
            .Builder(
                name = "linkUrl",
                type = GraphQLString.type.notNull()
            )
            .build()
    )

    /**
     * Non-null `qrCode` under the profile.
     */
    val myProfile: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "qrCode",
                type = QrCode.type.notNull()
            )
            .selections(
                selections = qrCode
            )
            .build()
    )

    val community: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "myProfile",
                type = MyProfile.type.notNull()
            )
            .selections(
                selections = myProfile
            )
            .build()
    )

    /**
     * Entry point: the query's root field `community` of CommunityQScope.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "community",
                type = CommunityQScope.type.notNull()
            )
            .selections(
                selections = community
            )
            .build()
    )
}
