/*
 * Holds one FAQ entry as Apollo fragment data, whose button link and text may be absent.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class UniversityFaqQuestion(
    val buttonLink: String?,
    val buttonText: String?,
    val id: String,
    val nativeAnswer: String,
    val nativeQuestion: String
) : Fragment.Data
