/*
 * Declares AbSegment as a marker interface with no members, so implementers share only the type.
 */
package com.prinelix.android.models.user.abtest

interface AbSegment
