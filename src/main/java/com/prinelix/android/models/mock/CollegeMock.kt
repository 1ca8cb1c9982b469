/*
 * Builds fixed College fixtures for the dream university models: createColleges returns four
 * colleges, and each takes its university from createUniversity. Both are functions with
 * expression bodies, so every call allocates new objects, and callers can rely only on equal field
 * values, not on identity between calls. Only the first college fills examWeights and
 * specializations; the rest pass empty lists, and the last also has an empty description and
 * criteria, so callers see both filled and empty cases.
 */
package com.prinelix.android.models.mock

import com.prinelix.android.models.dreamUniversity.CalculatorExamWeight
import com.prinelix.android.models.dreamUniversity.College
import com.prinelix.android.models.dreamUniversity.CollegeSpecialization
import com.prinelix.android.models.dreamUniversity.UniversityShort

object CollegeMock {

    /**
     * The list keeps ids "1" to "4" in order, and every college points at a university with id
     * "1". lastYearPassingScore falls 95.9, 95.1, 95.0, 95.0, so colleges 3 and 4 tie on that
     * field. College 1 has three exam weights with values 50.0, 70.0 and 60.0, which sum to 180.0,
     * each with minimumScoreRequired 25.0. College 3 uses a long Arabic paragraph as its name.
     * Names and application requirements
     * contain escaped Unicode characters and line breaks.
     */
    fun createColleges() = listOf(
        College(
            id = "1",
            name = "Medicine \uD83E\uDEC0",
            englishName = "College 1 En",
            university = createUniversity(),
            nativeDescription = "The College of Medicine is one of the most prestigious medical learning institutes in the country established in 1922.",
            applicationRequirements = "80% or Above in High School Grade\n\uFEFF\uFEFFMath Qudurat Exam Above 80% Score\n\uFEFF\uFEFFEnglish Qudurat Exam",
            lastYearPassingScore = 95.9,
            lastYearNumberOfAcceptedStudents = 5000,
            examWeights = listOf(
                CalculatorExamWeight(
                    code = "code1",
                    minimumScoreRequired = 25.0,
                    name = "Qudurat Math",
                    value = 50.0,
                ),
                CalculatorExamWeight(
                    code = "code2",
                    minimumScoreRequired = 25.0,
                    name = "Qudurat English",
                    value = 70.0,
                ),
                CalculatorExamWeight(
                    code = "code3",
                    minimumScoreRequired = 25.0,
                    name = "Qudurat Some",
                    value = 60.0,
                )
            ),
            specialisations = listOf(
                CollegeSpecialization(
                    englishName = "Specialization 1 En",
                    id = "1",
                    name = "Specialization 1",
                ),
                CollegeSpecialization(
                    englishName = "Specialization 2 En",
                    id = "2",
                    name = "Specialization 2",
                ),
            ),
        ),
        College(
            id = "2",
            name = "Pharmacy \uD83D\uDC8A",
            englishName = "College 2 En",
            university = createUniversity(),
            nativeDescription = "The College of Medicine is one of the most prestigious medical learning institutes in the country established in 1922.",
            applicationRequirements = "80% or Above in High School Grade\n\uFEFF\uFEFFMath Qudurat Exam Above 80% Score\n\uFEFF\uFEFFEnglish Qudurat Exam",
            lastYearPassingScore = 95.1,
            lastYearNumberOfAcceptedStudents = 5000,
            examWeights = emptyList(),
            specialisations = emptyList(),
        ),
        College(
            id = "3",
            name = "لكن لا بد أن أوضح لك أن كل هذه الأفكار المغلوطة حول استنكار  النشوة وتمجيد الألم نشأت بالفعل، وسأعرض لك التفاصيل لتكتشف حقيقة وأساس تلك السعادة البشرية، فلا أحد يرفض أو يكره أو يتجنب الشعور بالسعادة، ولكن بفضل هؤلاء الأشخاص الذين لا يدركون بأن السعادة لا بد أن نستشعرها بصورة أكثر عقلانية ومنطقية فيعرضهم هذا لمواجهة الظروف الأليمة، وأكرر بأنه لا يوجد من يرغب في الحب ونيل المنال ويتلذذ بالآلام، الألم هو الألم ولكن نتيجة لظروف ما قد تكمن السعاده فيما نتحمله من كد وأسي.",
            englishName = "College 3 En",
            university = createUniversity(),
            nativeDescription = "The College of Medicine is one of the most prestigious medical learning institutes in the country established in 1922.",
            applicationRequirements = "80% or Above in High School Grade\n\uFEFF\uFEFFMath Qudurat Exam Above 80% Score\n\uFEFF\uFEFFEnglish Qudurat Exam",
            lastYearPassingScore = 95.0,
            lastYearNumberOfAcceptedStudents = 5000,
            examWeights = emptyList(),
            specialisations = emptyList(),
        ),
        College(
            id = "4",
            name = "College 4",
            englishName = "College 4 En",
            university = createUniversity(),
            nativeDescription = "",
            applicationRequirements = "",
            lastYearPassingScore = 95.0,
            lastYearNumberOfAcceptedStudents = 5000,
            examWeights = emptyList(),
            specialisations = emptyList(),
        ),
    )

    /**
     * Returns a new UniversityShort on every call, with id "1" and the same text in name and
     * englishName; logoUrl holds a URL-shaped string.
     */
    fun createUniversity() = UniversityShort(
        id = "1",
        name = "University 1",
        logoUrl = "https://play.google.com/store/apps/dev?id=1234567890123456789",
        englishName = "University 1",
    )
}
