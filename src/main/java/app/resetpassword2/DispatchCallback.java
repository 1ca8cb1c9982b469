/*
 * Routes callbacks from several screens to one class that implements the result, value and Sentry
 * scope interfaces, picking a branch by the kind number each constructor fixes. For the
 * reset-password presenter it restarts the resend countdown and turns field errors into input
 * state. For the purchase presenter it opens the purchase-not-found dialog. For orders it
 * publishes the fetched order list. For the quiz it merges the answered question back into the
 * view state and rebuilds the current question. For Sentry it hands the scope to the transaction
 * or tracer it holds.
 */
package app.resetpassword2;

import androidx.lifecycle.w_2;

import app.codec.CheckCodeForgotPasswordMutation;
import app.codec.SubmitChoiceAnswerMutation;
import app.codec2.PaymentOrderGlobalQuery;
import app.codec2.UserOrdersQuery;
import app.error.ApiException;
import app.error.ErrorType;
import app.error.EventLiveData;
import app.graphql.QuizPassingQuestion;
import app.graphql.Verification2;
import app.graphql.input.AnswerResult;
import app.graphql.input.QuestionType;
import app.lesson2.QuizViewModel;
import app.lesson2.QuizViewState;
import app.orders.OrdersViewModel;
import app.orders.OrdersViewState;
import app.purchase.PurchasePresenter;
import app.quiz.QuizResultItem;
import app.quiz.QuizState;
import app.ui.dialog.BaseViewModel;
import app.ui.dialog.ResultConsumer;
import app.ui.dialog.ValueConsumer;
import api.NavigationHelper;

import collections.ArrayUtils;
import collections.CollectionsKt;
import collections.ListExtensionsKt;

import com.prinelix.android.R;

import io.sentry.Hub;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.SentryTracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import quiz.QuizButtonUpdater;
import quiz.QuizOptionsMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance serves exactly one owner, so each interface method only handles the kinds whose
 * target type it casts to.
 */
public final class DispatchCallback implements ResultConsumer, ValueConsumer, ScopeCallback {
    /**
     * Fixed by the constructor: 0 reset verification presenter, 1 orders view model, 2 purchase
     * presenter, 3 quiz view model, 4 transaction, 5 tracer; every branch below selects on it.
     */
    public final int kind;
    /**
     * The owner passed to the constructor, kept untyped and cast back to the type matching kind
     * inside each branch.
     */
    public final Object target;

    public DispatchCallback(QuizViewModel target) {
        this.kind = 3;
        this.target = target;
    }

    public DispatchCallback(ITransaction target) {
        this.kind = 4;
        this.target = target;
    }

    public DispatchCallback(SentryTracer target) {
        this.kind = 5;
        this.target = target;
    }

    public DispatchCallback(ResetPasswordVerificationPresenter target) {
        this.kind = 0;
        this.target = target;
    }

    public DispatchCallback(OrdersViewModel target) {
        this.kind = 1;
        this.target = target;
    }

    public DispatchCallback(PurchasePresenter target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Kind 0 handles the check-code result together with its error; any other kind falls to the
     * purchase branch, which casts target to the PurchasePresenter that only kind 2 stores.
     */
    @Override
    public void deliver(ApiException apiException, Object obj) {
        String str = null;
        switch (this.kind) {
            case 0:
                {
                    ResetPasswordVerificationPresenter presenter = (ResetPasswordVerificationPresenter) this.target;
                    CheckCodeForgotPasswordMutation.Data data = (CheckCodeForgotPasswordMutation.Data) obj;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    // data, its accountV2 and the holder must be non-null, since they are
                    // dereferenced with no checks.
                    CheckCodeForgotPasswordMutation.CheckVerificationCode checkVerificationCode = data.accountV2.checkVerificationCodeHolder.checkVerificationCode;
                    Verification2 verification;
                    CheckCodeForgotPasswordMutation.AsAccountForgotPasswordCheckVerificationCodeSuccess asSuccess;
                    CheckCodeForgotPasswordMutation.Verification successVerification;
                    CheckCodeForgotPasswordMutation.Verification.Fragments fragments;
                    // Any missing link in the success chain leaves verification null, and that
                    // null is still handed to the countdown.
                    if (checkVerificationCode != null
                            && (asSuccess = checkVerificationCode.asAccountForgotPasswordCheckVerificationCodeSuccess) != null
                            && (successVerification = asSuccess.verification) != null
                            && (fragments = successVerification.fragments) != null) {
                        verification = fragments.verificationFragment;
                    } else {
                        verification = null;
                    }
                    presenter.startResendCountdown(verification);
                    app.verification4.VerificationUiState state = (app.verification4.VerificationUiState) presenter.state;
                    // The error itself must be non-null here; the check throws otherwise.
                    Intrinsics.checkNotNullExpressionValue(apiException, "error");
                    if (state != null) {
                        state.navigationEvent.j(null);
                        // Only FIELD errors touch the input state; any other error type only gets
                        // the navigationEvent call above.
                        if (apiException.errorType == ErrorType.FIELD) {
                            EventLiveData<String> fieldError = state.fieldError;
                            // the code field may be reported under either key
                            HashMap<String, String> fields = apiException.fields;
                            if (fields != null) {
                                str = fields.get("code");
                            }
                            // Example: fields {"verification_code": "Wrong code"} gives "Wrong
                            // code"; a null map, or neither key present, gives the empty string.
                            if (str == null) {
                                HashMap<String, String> otherFields = apiException.fields;
                                if (otherFields != null) {
                                    str = otherFields.get("verification_code");
                                    if (str == null) {
                                        str = "";
                                    }
                                } else {
                                    str = "";
                                }
                            }
                            fieldError.j(str);
                            state.inputBackground.j(R.drawable.bg_error_input_field);
                            String message = apiException.getMessage();
                            // A null or empty message sends nothing to errorMessage, leaving only
                            // the field error and red background.
                            if (message != null && message.length() > 0) {
                                state.errorMessage.j(new ApiException(message));
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    PurchasePresenter presenter = (PurchasePresenter) this.target;
                    PaymentOrderGlobalQuery.Data data = (PaymentOrderGlobalQuery.Data) obj;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    NavigationHelper navigationController = presenter.navigationController;
                    // The throw helper never returns, so navigation below is reached only with an
                    // initialised controller.
                    if (navigationController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationController");
                        throw null;
                    }
                    // The dialog opens regardless of the query data or error contents.
                    NavigationHelper.navigate$default(navigationController, R.id.purchaseNotFoundDialog, null, null, false, 14);
                    return;
                }
        }
    }

    /**
     * Kind 1 publishes orders; any other kind falls to the quiz branch, which casts target to the
     * QuizViewModel that only kind 3 stores.
     */
    @Override
    public void accept2(Object obj) {
        Object result = null;
        switch (this.kind) {
            case 1:
                {
                    BaseViewModel viewModel = (OrdersViewModel) this.target;
                    UserOrdersQuery.Data data = (UserOrdersQuery.Data) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    UserOrdersQuery.Account account = data.account;
                    // If account, orders, order list or items is null, result stays null and null
                    // is published, not an empty list; an empty items list publishes an empty
                    // list.
                    if (account != null) {
                        UserOrdersQuery.Orders accountOrders = account.orders;
                        if (accountOrders != null) {
                            UserOrdersQuery.OrderList orderList = accountOrders.orderList;
                            if (orderList != null) {
                                Iterable items = orderList.items;
                                if (items != null) {
                                    // Capacity comes from the items size, with 10 used when that
                                    // size is unknown.
                                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                                    result = list;
                                    for (UserOrdersQuery.Item item : (Iterable<UserOrdersQuery.Item>) items) {
                                        // Each item contributes its order fragment in the order
                                        // received, so the published list mirrors the query's item
                                        // order.
                                        list.add(item.fragments.order);
                                    }
                                }
                            }
                        }
                    }
                    ((w_2) ((OrdersViewState) viewModel.state).orders).j(result);
                    return;
                }
            default:
                {
                    BaseViewModel viewModel = (QuizViewModel) this.target;
                    SubmitChoiceAnswerMutation.Data data = (SubmitChoiceAnswerMutation.Data) obj;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    QuizViewState viewState = (QuizViewState) viewModel.state;
                    SubmitChoiceAnswerMutation.Learning learning = data.learning;
                    QuizPassingQuestion answered;
                    SubmitChoiceAnswerMutation.Quiz quiz;
                    SubmitChoiceAnswerMutation.SubmitChoiceAnswer submitChoiceAnswer;
                    SubmitChoiceAnswerMutation.AsSubmitChoiceAnswerSuccess asSuccess;
                    SubmitChoiceAnswerMutation.Question question;
                    SubmitChoiceAnswerMutation.Question.Fragments fragments;
                    // answered is null unless every link from learning down to the fragments
                    // exists; a null skips the merge but not the refresh below.
                    if (learning != null && (quiz = learning.quiz) != null
                            && (submitChoiceAnswer = quiz.submitChoiceAnswer) != null
                            && (asSuccess = submitChoiceAnswer.asSubmitChoiceAnswerSuccess) != null
                            && (question = asSuccess.question) != null
                            && (fragments = question.fragments) != null) {
                        answered = fragments.quizPassingQuestion;
                    } else {
                        answered = null;
                    }
                    // The view state must be non-null for the merge; the check throws otherwise.
                    Intrinsics.checkNotNullParameter(viewState, "vs");
                    if (answered != null) {
                        QuizPassingQuestion[] questions = viewState.questions;
                        if (questions != null) {
                            // find the position of the answered question
                            int index = 0;
                            int length = questions.length;
                            while (true) {
                                // Example: ids [a, b, c] with answered id c stops at index 2; an
                                // unknown id runs off the end and sets index to -1.
                                if (index >= length) {
                                    index = -1;
                                    break;
                                }
                                if (Intrinsics.areEqual(questions[index].id, answered.id)) {
                                    break;
                                }
                                index++;
                            }
                            QuizPassingQuestion[] updatedQuestions = viewState.questions;
                            if (updatedQuestions != null && index >= 0) {
                                // The answered copy replaces the old entry inside the state's own
                                // array, so later reads of questions see it.
                                updatedQuestions[index] = answered;
                            }
                            List<QuizResultItem> resultItems = viewState.resultItems;
                            if (resultItems != null) {
                                // index is -1 when no id matched; any null returned here skips the
                                // result item update.
                                QuizResultItem resultItem = ListExtensionsKt.getOrNull(resultItems, index);
                                if (resultItem != null) {
                                    QuizPassingQuestion[] currentQuestions = viewState.questions;
                                    QuizPassingQuestion current;
                                    if (currentQuestions == null) {
                                        current = null;
                                    } else {
                                        current = ArrayUtils.getOrNull(currentQuestions, index);
                                    }
                                    // Reads back through the array, so the id and result come from
                                    // the question just written at this index.
                                    resultItem.questionId = current == null ? null : current.id;
                                    // Display numbers are one-based, e.g. index 2 becomes "3".
                                    String number = String.valueOf(index + 1);
                                    Intrinsics.checkNotNullParameter(number, "<set-?>");
                                    resultItem.number = number;
                                    AnswerResult answerResult = current == null ? null : current.result;
                                    // SUCCESS, PARTIALLY and FAILED each get their own background
                                    // with the space text colour; any other result, including
                                    // null, gets the disabled background and carbon_2 text.
                                    if (answerResult == AnswerResult.SUCCESS) {
                                        resultItem.background = R.drawable.quiz_question_result_success;
                                        resultItem.textColor = R.color.space;
                                    } else if (answerResult == AnswerResult.PARTIALLY) {
                                        resultItem.background = R.drawable.quiz_question_result_partially;
                                        resultItem.textColor = R.color.space;
                                    } else if (answerResult == AnswerResult.FAILED) {
                                        resultItem.background = R.drawable.quiz_question_result_failed;
                                        resultItem.textColor = R.color.space;
                                    } else {
                                        resultItem.background = R.drawable.quiz_question_result_disabled;
                                        resultItem.textColor = R.color.carbon_2;
                                    }
                                }
                            }
                        }
                    }
                    // Runs whether or not an answer was merged, so a submission always clears
                    // selections and rebuilds the current question.
                    QuizViewState quizViewState = (QuizViewState) viewModel.state;
                    if (quizViewState != null) {
                        // Selections made for the submitted question must not carry over to the
                        // one shown next.
                        quizViewState.selectedAnswers.clear();
                        QuizPassingQuestion[] allQuestions = quizViewState.questions;
                        if (allQuestions != null) {
                            // currentIndex is read separately from the answered index, so the
                            // rebuilt question may differ from the one just merged.
                            QuizPassingQuestion currentQuestion = ArrayUtils.getOrNull(allQuestions, quizViewState.currentIndex);
                            if (currentQuestion != null) {
                                w_2<QuizState> questionState = quizViewState.questionState;
                                QuizState quizState = new QuizState();
                                QuestionType type = currentQuestion.type;
                                // Types other than the two listed leave the hint text and colour
                                // at QuizState's defaults.
                                switch (type) {
                                    case SINGLEANSWERQUESTION:
                                        quizState.hintText = R.string.quiz_choise_one_answer;
                                        quizState.hintColor = R.color.carbon_2;
                                        break;
                                    case MULTIPLEANSWERSQUESTION:
                                        quizState.hintText = R.string.quiz_multiple_selection;
                                        quizState.hintColor = R.color.sun;
                                        break;
                                    default:
                                        break;
                                }
                                // Options are mapped from the whole state plus this question, so
                                // they come after the selections are cleared.
                                quizState.options = QuizOptionsMapper.mapOptions(quizViewState, currentQuestion);
                                quizState.question = currentQuestion;
                                questionState.j(quizState);
                            }
                        }
                        // The button is updated whenever the state exists, even if there is no
                        // question at currentIndex.
                        QuizButtonUpdater.updateButton(quizViewState);
                    }
                    return;
                }
        }
    }

    /**
     * Kind 4 passes the scope with its transaction to Hub.a; any other kind casts target to the
     * SentryTracer that only kind 5 stores and calls SentryTracer.c.
     */
    @Override
    public void run(Scope scope) {
        if (this.kind != 4) {
            SentryTracer.c((SentryTracer) this.target, scope);
        } else {
            Hub.a((ITransaction) this.target, scope);
        }
    }
}
