/*
 * Lists scope levels, each with the path keys that resolveLevel looks for in an error path. COURSE
 * is also the fallback when no key matches.
 */
package com.prinelix.android.arch.domain.dto

enum class ErrorLevel(val keys: List<String>) {
    COURSE(listOf("")),
    LESSON(listOf("lesson")),
    CONTENT(listOf("video", "query DrabeRex", "query Quiz"));

    companion object
}
