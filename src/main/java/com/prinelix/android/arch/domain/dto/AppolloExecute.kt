/*
 * Declares an empty interface with no members.
 */
package com.prinelix.android.arch.domain.dto

interface AppolloExecute
