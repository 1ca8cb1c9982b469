/*
 * Holds one study guide from a GraphQL response together with its progress, term, course, PSG
 * packs and thumbnail, each as its own small nested type. Every type compares, hashes and prints
 * by its fields, so instances built from identical responses are equal and can serve as set or map
 * keys. The nullable fields urlAuthorized, downloadUrlAuthorized and progress hash to 0 and print
 * as null when absent. Every other field must be supplied at construction.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.LannoZaKind

/**
 * psgPacks is a mutable ArrayList, and its contents feed equals and hashCode. Changing the list
 * after the object is placed in a hash-based collection changes its hash and can leave the entry
 * unreachable.
 */
class LannoZa(
    val id: String, val name: String, val urlAuthorized: String?, val downloadUrlAuthorized: String?,
    val type: LannoZaKind, val canAccessValue: Boolean, val progress: Progress?, val fileSize: String,
    val fileName: String, val pages: Int, val thumbnailImage: ThumbnailImage, val canCreateContentQuestionValue: Boolean,
    val canNewContentQuestionValue: Boolean, val contentQuestionsCount: Int, val psgPacks: List<PsgPack>,
    val term: Term, val free: Boolean
) : Fragment.Data {
    /**
     * Checks fields in declaration order and stops at the first mismatch. psgPacks is compared
     * element by element, so the same packs in a different order make two guides unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LannoZa) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (urlAuthorized != other.urlAuthorized) return false
        if (downloadUrlAuthorized != other.downloadUrlAuthorized) return false
        if (type != other.type) return false
        if (canAccessValue != other.canAccessValue) return false
        // progress is nullable, and != here is Kotlin's null-aware equality, so two guides that
        // both lack progress still match on this field.
        if (progress != other.progress) return false
        if (fileSize != other.fileSize) return false
        if (fileName != other.fileName) return false
        if (pages != other.pages) return false
        if (thumbnailImage != other.thumbnailImage) return false
        if (canCreateContentQuestionValue != other.canCreateContentQuestionValue) return false
        if (canNewContentQuestionValue != other.canNewContentQuestionValue) return false
        if (contentQuestionsCount != other.contentQuestionsCount) return false
        if (psgPacks != other.psgPacks) return false
        if (term != other.term) return false
        if (free != other.free) return false
        return true
    }

    /**
     * Folds each field in with the step result = 31*result + h(field). A null nullable field
     * contributes 0 at its step, so a guide with no progress adds 0 there. Int fields hash to
     * their own value; for example, pages = 12 contributes 12 at its step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (urlAuthorized?.hashCode() ?: 0)
        result = 31 * result + (downloadUrlAuthorized?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + canAccessValue.hashCode()
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + pages.hashCode()
        result = 31 * result + thumbnailImage.hashCode()
        result = 31 * result + canCreateContentQuestionValue.hashCode()
        result = 31 * result + canNewContentQuestionValue.hashCode()
        result = 31 * result + contentQuestionsCount.hashCode()
        result = 31 * result + psgPacks.hashCode()
        result = 31 * result + term.hashCode()
        result = 31 * result + free.hashCode()
        return result
    }

    /**
     * Appends every field in declaration order. Null strings and a null progress print as the text
     * null, and psgPacks prints each PsgPack through that pack's own toString.
     */
    override fun toString(): String = buildString {
        append("LannoZa(")
        append("id=")
        append(id)
        append(", ")
        append("name=")
        append(name)
        append(", ")
        append("urlAuthorized=")
        append(urlAuthorized)
        append(", ")
        append("downloadUrlAuthorized=")
        append(downloadUrlAuthorized)
        append(", ")
        append("type=")
        append(type)
        append(", ")
        append("canAccessValue=")
        append(canAccessValue)
        append(", ")
        append("progress=")
        append(progress)
        append(", ")
        append("fileSize=")
        append(fileSize)
        append(", ")
        append("fileName=")
        append(fileName)
        append(", ")
        append("pages=")
        append(pages)
        append(", ")
        append("thumbnailImage=")
        append(thumbnailImage)
        append(", ")
        append("canCreateContentQuestionValue=")
        append(canCreateContentQuestionValue)
        append(", ")
        append("canNewContentQuestionValue=")
        append(canNewContentQuestionValue)
        append(", ")
        append("contentQuestionsCount=")
        append(contentQuestionsCount)
        append(", ")
        append("psgPacks=")
        append(psgPacks)
        append(", ")
        append("term=")
        append(term)
        append(", ")
        append("free=")
        append(free)
        append(")")
    }

    /**
     * Pairs the response's __typename with a LannoZaProgress read alongside it. Both are
     * required once a Progress exists, even though a LannoZa may have no Progress at all.
     */
    class Progress(
        val __typename: String,
        val lannoZaProgress: LannoZaProgress
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Progress) return false
            if (__typename != other.__typename) return false
            if (lannoZaProgress != other.lannoZaProgress) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + lannoZaProgress.hashCode()
            return result
        }

        override fun toString(): String = buildString {
            append("Progress(")
            append("__typename=")
            append(__typename)
            append(", ")
            append("lannoZaProgress=")
            append(lannoZaProgress)
            append(")")
        }
    }

    /**
     * Groups the course and part-term a guide belongs to. All three fields are required and all
     * take part in equality and hashing.
     */
    class Term(
        val __typename: String,
        val course: Course,
        val partTerm: PartTerm
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Term) return false
            if (__typename != other.__typename) return false
            if (course != other.course) return false
            if (partTerm != other.partTerm) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + course.hashCode()
            result = 31 * result + partTerm.hashCode()
            return result
        }

        override fun toString(): String = buildString {
            append("Term(")
            append("__typename=")
            append(__typename)
            append(", ")
            append("course=")
            append(course)
            append(", ")
            append("partTerm=")
            append(partTerm)
            append(")")
        }
    }

    /**
     * Identified by id together with englishName, so two courses with the same id but different
     * names are unequal.
     */
    class Course(
        val id: String,
        val englishName: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Course) return false
            if (id != other.id) return false
            if (englishName != other.englishName) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + englishName.hashCode()
            return result
        }

        override fun toString(): String = buildString {
            append("Course(")
            append("id=")
            append(id)
            append(", ")
            append("englishName=")
            append(englishName)
            append(")")
        }
    }

    /**
     * Equality needs both id and name to match, so a renamed pack with an unchanged id makes the
     * enclosing psgPacks lists compare unequal.
     */
    class PsgPack(
        val id: String,
        val name: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PsgPack) return false
            if (id != other.id) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String = buildString {
            append("PsgPack(")
            append("id=")
            append(id)
            append(", ")
            append("name=")
            append(name)
            append(")")
        }
    }

    /**
     * Wraps only the image source string, so its hash equals src.hashCode() and two thumbnails are
     * equal exactly when their src strings are equal.
     */
    class ThumbnailImage(
        val src: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ThumbnailImage) return false
            if (src != other.src) return false
            return true
        }

        override fun hashCode(): Int = src.hashCode()

        override fun toString(): String = buildString {
            append("ThumbnailImage(")
            append("src=")
            append(src)
            append(")")
        }
    }
}
