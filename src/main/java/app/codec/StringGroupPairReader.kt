package app.codec

import app.codec.SetGradeMutation.AccountOnboardingSetGradeSuccess
import app.codec.SetGradeMutation.Onboarding
import app.codec.SetGradeMutation.Problem
import app.codec.SetGradeMutation.SetGrade
import app.codec.SetGradeMutation.User
import app.graphql.ReaderAdapter

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * The nullable SetGrade lets the second field be absent without failing.
 */
internal val StringGroupPairReader: (ResponseReader) -> Onboarding = {
    Onboarding(
        it.readString(Onboarding.FIELDS[0])!!,
        it.readObject(Onboarding.FIELDS[1]) { grade ->
            SetGrade(
                grade.readString(SetGrade.FIELDS[0])!!,
                grade.readFragment(SetGrade.FIELDS[1]) { success ->
                    AccountOnboardingSetGradeSuccess(
                        success.readString(AccountOnboardingSetGradeSuccess.FIELDS[0])!!,
                        success.readObject(AccountOnboardingSetGradeSuccess.FIELDS[1]) { user ->
                            User(
                                user.readString(User.FIELDS[0])!!,
                                User.Fragments(user.readFragment(User.Fragments.FIELDS[0], ReaderAdapter)!!)
                            )
                        }!!
                    )
                },
                grade.readFragment(SetGrade.FIELDS[2]) { problem ->
                    Problem(problem.readString(Problem.FIELDS[0])!!, problem.readString(Problem.FIELDS[1]))
                }
            )
        }
    )
}
