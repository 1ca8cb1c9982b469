/*
 * Builds sample TeacherProfile objects. createProfile fills the TeacherProfile constructor by
 * position, with defaults for the optional fields. createSampleProfile assembles a list of pills,
 * a video that carries a stream manifest, and text fields, and then passes them all through
 * createProfile.
 */
package com.prinelix.android.models.mock

import com.prinelix.android.models.StreamManifest
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.teacherProfile.TeacherProfile

object TeacherProfileMock {
    /**
     * The arguments reach TeacherProfile by position, so this list must follow the constructor's
     * parameter order. The third to fifth slots are always an empty string and two nulls. Callers
     * can give just slug and firstName and take empty text, an empty pill list and no video.
     */
    internal fun createProfile(
        slug: String,
        firstName: String,
        pills: List<TeacherProfile.Pill> = emptyList(),
        bio: String = "",
        instagram: String = "",
        photo: String = "",
        video: Video? = null,
    ) = TeacherProfile(
        slug, firstName, "", null, null, pills, bio, instagram, photo, video
    )

    internal fun createSampleProfile(): TeacherProfile {
            // Each Pill pairs a label with a Boolean. The two subject labels get true and the
            // other labels get false.
            val pills = listOf(
                TeacherProfile.Pill("Math", true),
                TeacherProfile.Pill("Physics", true),
                TeacherProfile.Pill("10 years of experience", false),
                TeacherProfile.Pill("5 top 10 students", false),
                TeacherProfile.Pill("Nobel Prize in Physics", false),
                TeacherProfile.Pill("National Medal of Science", false),
                TeacherProfile.Pill("YouTube channel with 1 mln subscribers", false)
            )
            val manifest =
                StreamManifest("https://staging.cdn.example/cdn/public_story_video/1585/20240419T124117/cmaf/public_story_video_a8c7f63c9669fad744d3a67c4cb2a08a.mpd", null)
            // The id is left empty and duration is 26. The stream address is carried only by the
            // manifest, whose second argument is null.
            val video = Video(id = "", duration = 26, streamManifestUrl = manifest)
            return createProfile(
                slug = "Slug1", firstName = "Muḥyī al‐Milla wa al‐Dīn Yaḥyā",
                pills = pills,
                bio = "An astronomer, astrologer and mathematician of the Islamic Golden Age. Belonged to the group of astronomers associated with the Maragheh observatory in the Ilkhanate, most notably Nasir al-Din al-Tusi",
                instagram = "https://www.instagram.com/sample.teacher/",
                photo = "https://staging.cdn.example/store/cdn/publicstory/1563/image/9b999ced649f68d291fc68c99887a7a0.png",
                video = video
            )
    }
}
