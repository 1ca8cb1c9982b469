/*
 * Converts the GraphQL LannoZa fragment into the app's LannoZa model, field by field. Enums
 * are translated constant by constant into the app's own enums. Nested fragments become
 * CoursePreview, PartTerm and PsgPackPreview values. A few fields get fixed values instead of
 * being read from the fragment.
 */
package com.prinelix.android.models.course.lannoZa

import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.course.toPartTerm
import com.prinelix.android.models.purchase.PsgPackPreview

/**
 * Course and term both come from the fragment's term: the course keeps only its id and English
 * name. isSubscribed is always false here, so subscription state is not carried over by this
 * mapping. A null progress stays null; otherwise only its status is kept. Each psgPack keeps only
 * its id and name, and the list order is preserved.
 */
fun com.prinelix.android.graphQL.fragment.LannoZa.toLannoZa(): LannoZa =
    LannoZa(
        id = this.id,
        name = this.name,
        urlAuthorized = this.urlAuthorized,
        downloadUrlAuthorized = this.downloadUrlAuthorized,
        type = this.type.let { type ->
            when (type) {
                // This when yields a value and has no else branch, so it must cover every constant
                // of the GraphQL enum. A constant added there stops compilation until a matching
                // line is added here.
                com.prinelix.android.graphQL.type.LannoZaKind.CANCELLED -> LannoZaKind.CANCELLED
                com.prinelix.android.graphQL.type.LannoZaKind.BLANK -> LannoZaKind.BLANK
                com.prinelix.android.graphQL.type.LannoZaKind.SOLVED -> LannoZaKind.SOLVED
                com.prinelix.android.graphQL.type.LannoZaKind.UNSOLVED -> LannoZaKind.UNSOLVED
                com.prinelix.android.graphQL.type.LannoZaKind.BUTTER_SOLVED -> LannoZaKind.BUTTER_SOLVED
                com.prinelix.android.graphQL.type.LannoZaKind.BUTTER_UNSOLVED -> LannoZaKind.BUTTER_UNSOLVED
                com.prinelix.android.graphQL.type.LannoZaKind.QUESTION_BANK_UNSOLVED -> LannoZaKind.QUESTION_BANK_UNSOLVED
                com.prinelix.android.graphQL.type.LannoZaKind.UNKNOWN__ -> LannoZaKind.UNKNOWN__
            }
        },
        canAccess = this.canAccessValue,
        progress = this.progress?.let { progress ->
            LannoZaProgress(
                status = when (progress.lannoZaProgress.status) {
                    // Same exhaustive mapping for progress status: for example, a fragment status
                    // of COMPLETED becomes LannoZaProgressStatus.COMPLETED, and UNKNOWN__ stays
                    // UNKNOWN__.
                    com.prinelix.android.graphQL.type.LannoZaProgressStatus.COMPLETED -> LannoZaProgressStatus.COMPLETED
                    com.prinelix.android.graphQL.type.LannoZaProgressStatus.UNKNOWN__ -> LannoZaProgressStatus.UNKNOWN__
                }
            )
        },
        psgPacks = this.psgPacks.map { psgPack ->
            PsgPackPreview(
                id = psgPack.id,
                name = psgPack.name,
            )
        },
        course = CoursePreview(
            id = this.term.course.id,
            name = "",
            englishName = this.term.course.englishName,
        ),
        term = this.term.partTerm.toPartTerm(),
        free = this.free,
        isSubscribed = false,
        fileSize = this.fileSize,
        pages = this.pages,
        // the same thumbnail is used for both sizes
        thumbnailUrl = this.thumbnailImage.src,
        thumbnailUrlLarge = this.thumbnailImage.src,
        canCreateContentQuestion = this.canCreateContentQuestionValue,
        canNewContentQuestion = this.canNewContentQuestionValue,
        contentQuestionsCount = this.contentQuestionsCount,
        fileName = this.fileName,
    )
