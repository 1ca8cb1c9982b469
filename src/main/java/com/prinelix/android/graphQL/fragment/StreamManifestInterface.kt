/*
 * Holds the two optional stream manifest strings, dash and dashHevc.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class StreamManifestInterface (

    val dash: String?,
    val dashHevc: String?
) : Fragment.Data
