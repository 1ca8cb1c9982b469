/*
 * Handles the response to a create-comment request for one of three kinds of lesson content,
 * chosen by the kind passed to the constructor. accept2 casts its value to the response type for
 * that kind and reads the new comment total from the response. It writes that total into the item
 * currently selected in the LessonContentViewModel, then hands the created comment to
 * ViewStateUpdater.addComment with the comments view state. The two steps are independent: the
 * count is written only when an item is selected, and the comment is added only when its whole
 * path in the response is present. Kind 0 pairs CreateCommentMutation with the selected quiz, kind
 * 1 pairs CreateCommentMutation2 with the selected material, and any other kind pairs the video
 * count mutation with the selected lesson.
 */
package app.comments3;

import kotlin.jvm.internal.Intrinsics;
import app.codec.CreateCommentAndGetVideoCommentsCountMutation;
import app.codec.CreateCommentMutation;
import app.codec.CreateCommentMutation2;
import app.graphql.Comment;
import app.graphql.DrabeRex;
import app.graphql.ShortQuiz;
import app.lesson.actions.LessonContentViewModel;
import app.ui.dialog.BaseViewModel;
import app.ui.dialog.ValueConsumer;
import app.viewstate2.ViewStateUpdater;
import model.CourseVideo;

/**
 * Holds the kind and both view models, fixed at construction; accept2 is its only method.
 */
public final class LessonContentHandler implements ValueConsumer {
    /**
     * Selects the switch case in accept2: 0, 1, or any other value for the third case.
     */
    public final int kind;
    /**
     * Source of the selected item whose comment count is rewritten.
     */
    public final LessonContentViewModel lessonContentVS;
    /**
     * Owner of the comments state that receives the created comment.
     */
    public final CommentsViewModel viewModel;

    /**
     * The obj later passed to accept2 must match kind, or the cast in that case throws
     * ClassCastException. Both view models are held for the life of this handler.
     */
    public LessonContentHandler(LessonContentViewModel lessonContentViewModel, CommentsViewModel commentsViewModel, int i) {
        this.kind = i;
        this.lessonContentVS = lessonContentViewModel;
        this.viewModel = commentsViewModel;
    }

    // Updates the comment count of the selected content, then adds the created comment.
    @Override // app.ui.dialog.ValueConsumer
    public final void accept2(Object obj) {
        // Only one case runs per call, since each case ends with return.
        int kind = this.kind;
        // Starts at 0, so a response missing any link of the count path sets the selected item's
        // count to 0 instead of keeping its old value.
        int commentsCount = 0;
        // The cases differ only in the response type, the selected item and the response field
        // that holds the count; each does the count step first, then the add step.
        switch (kind) {
            case 0: {
                LessonContentViewModel lessonContentVS = this.lessonContentVS;
                BaseViewModel this$0 = this.viewModel;
                // A value of another type throws ClassCastException here, before anything is
                // changed.
                CreateCommentMutation.Data data = (CreateCommentMutation.Data) obj;
                Intrinsics.checkNotNullParameter(lessonContentVS, "$lessonContentVS");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // When the value read from getSelectedQuiz is null, the count step is skipped, but
                // the created comment is still added below.
                DrabeRex selected = lessonContentVS.getSelectedQuiz().d();
                if (selected != null) {
                    // A null data is treated like any other missing link in the count path. The
                    // later data check guards only the add step.
                    CreateCommentMutation.LessonCommentField lessonCommentField = data != null ? data.getLesson() : null;
                    if (lessonCommentField != null) {
                        CreateCommentMutation.Create create = lessonCommentField.getCreate();
                        if (create != null) {
                            CreateCommentMutation.CreateField createField = create.getCreateField();
                            if (createField != null) {
                                CreateCommentMutation.CreateData createData = createField.getCreateData();
                                if (createData != null) {
                                    CreateCommentMutation.Query query = createData.getQuery();
                                    if (query != null) {
                                        CreateCommentMutation.Lesson lesson = query.getLesson();
                                        if (lesson != null) {
                                            CreateCommentMutation.AsLesson asLesson = lesson.getAsLesson();
                                            if (asLesson != null) {
                                                CreateCommentMutation.DrabeRex drabeRex = asLesson.getDrabeRex();
                                                if (drabeRex != null) {
                                                    CreateCommentMutation.AsDrabeRex asDrabeRex = drabeRex.getAsDrabeRex();
                                                    if (asDrabeRex != null) {
                                                        // Only a complete path from lessonCommentField
                                                        // through create, createField, createData, query,
                                                        // lesson, asLesson and drabeRex to asDrabeRex
                                                        // reaches this read; a response whose query is null,
                                                        // for example, leaves the count at 0.
                                                        commentsCount = asDrabeRex.getCommentsCount();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs whether or not the count was found, so within this branch the stored
                    // count is either the response's value or 0.
                    selected.setCommentsCount(commentsCount);
                }
                if (data != null) {
                    // The add path shares its first four links with the count path, then goes to
                    // the comment field instead of the query.
                    CreateCommentMutation.LessonCommentField lessonCommentField = data.getLesson();
                    if (lessonCommentField != null) {
                        CreateCommentMutation.Create create = lessonCommentField.getCreate();
                        if (create != null) {
                            CreateCommentMutation.CreateField createField = create.getCreateField();
                            if (createField != null) {
                                CreateCommentMutation.CreateData createData = createField.getCreateData();
                                if (createData != null) {
                                    CreateCommentMutation.CommentField commentField = createData.getCommentField();
                                    if (commentField != null) {
                                        // A missing fragments or comment skips the add without any
                                        // error.
                                        CreateCommentMutation.CommentField.Fragments fragments = commentField.getFragments();
                                        if (fragments != null) {
                                            Comment newComment = fragments.getComment();
                                            if (newComment != null) {
                                                // The comments view model's state must be a
                                                // CommentsViewState for this cast; the count has
                                                // already been written by the time this runs.
                                                ViewStateUpdater.addComment((CommentsViewState) this$0.state, newComment);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Ends case 0 with no fallthrough into case 1.
                return;
            }
            // Same two steps as kind 0, with the count taken from the quiz in the refreshed lesson
            // and written into the selected material.
            case 1: {
                LessonContentViewModel lessonContentVS = this.lessonContentVS;
                BaseViewModel this$0 = this.viewModel;
                CreateCommentMutation2.Data data = (CreateCommentMutation2.Data) obj;
                Intrinsics.checkNotNullParameter(lessonContentVS, "$lessonContentVS");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null selection skips only the count step.
                ShortQuiz selected = lessonContentVS.getSelectedMaterial().d();
                if (selected != null) {
                    // This path goes through comment and its asLessonCommentCreateData, instead of
                    // createField and createData.
                    CreateCommentMutation2.LessonField lessonField = data != null ? data.getLesson() : null;
                    if (lessonField != null) {
                        CreateCommentMutation2.Comment comment = lessonField.getComment();
                        if (comment != null) {
                            CreateCommentMutation2.Create create = comment.getCreate();
                            if (create != null) {
                                CreateCommentMutation2.AsLessonCommentCreateData asLessonCommentCreateData = create.getAsLessonCommentCreateData();
                                if (asLessonCommentCreateData != null) {
                                    CreateCommentMutation2.Query query = asLessonCommentCreateData.getQuery();
                                    if (query != null) {
                                        CreateCommentMutation2.Lesson lesson = query.getLesson();
                                        if (lesson != null) {
                                            CreateCommentMutation2.AsLesson asLesson = lesson.getAsLesson();
                                            if (asLesson != null) {
                                                CreateCommentMutation2.Quiz quiz = asLesson.getQuiz();
                                                if (quiz != null) {
                                                    CreateCommentMutation2.AsQuiz asQuiz = quiz.getAsQuiz();
                                                    if (asQuiz != null) {
                                                        // Reached only when every link from lessonField down
                                                        // to asQuiz is present; otherwise the count written
                                                        // is 0.
                                                        commentsCount = asQuiz.getCommentsCount();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Overwrites the selected material's count even when the response lacked a
                    // count.
                    selected.setCommentsCount(commentsCount);
                }
                // Independent of the selection: the comment is added even when no material is
                // selected.
                if (data != null) {
                    CreateCommentMutation2.LessonField lessonField = data.getLesson();
                    if (lessonField != null) {
                        CreateCommentMutation2.Comment comment = lessonField.getComment();
                        if (comment != null) {
                            CreateCommentMutation2.Create create = comment.getCreate();
                            if (create != null) {
                                CreateCommentMutation2.AsLessonCommentCreateData asLessonCommentCreateData = create.getAsLessonCommentCreateData();
                                if (asLessonCommentCreateData != null) {
                                    CreateCommentMutation2.CommentField commentField = asLessonCommentCreateData.getCommentField();
                                    if (commentField != null) {
                                        CreateCommentMutation2.CommentField.Fragments fragments = commentField.getFragments();
                                        if (fragments != null) {
                                            Comment newComment = fragments.getComment();
                                            if (newComment != null) {
                                                // Hands the new comment and the comments view state
                                                // to ViewStateUpdater.addComment; nothing is passed
                                                // on when any link above is null.
                                                ViewStateUpdater.addComment((CommentsViewState) this$0.state, newComment);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            // Any kind other than 0 or 1, such as 2 or -1, lands here and expects the video
            // mutation's response.
            default: {
                LessonContentViewModel lessonContentVS = this.lessonContentVS;
                BaseViewModel this$0 = this.viewModel;
                // The value must be a
                // CreateCommentAndGetVideoCommentsCountMutation.CreateCommentData or null; any
                // other type throws ClassCastException.
                CreateCommentAndGetVideoCommentsCountMutation.CreateCommentData data = (CreateCommentAndGetVideoCommentsCountMutation.CreateCommentData) obj;
                Intrinsics.checkNotNullParameter(lessonContentVS, "$lessonContentVS");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The selected lesson is a CourseVideo, and its count is updated from the video
                // link of the refreshed lesson.
                CourseVideo selected = lessonContentVS.getSelectedLesson().d();
                if (selected != null) {
                    CreateCommentAndGetVideoCommentsCountMutation.LessonField lessonField = data != null ? data.getLesson() : null;
                    if (lessonField != null) {
                        CreateCommentAndGetVideoCommentsCountMutation.Comment comment = lessonField.getComment();
                        if (comment != null) {
                            CreateCommentAndGetVideoCommentsCountMutation.Create create = comment.getCreate();
                            if (create != null) {
                                CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateData asLessonCommentCreateData = create.getAsLessonCommentCreateData();
                                if (asLessonCommentCreateData != null) {
                                    CreateCommentAndGetVideoCommentsCountMutation.Query query = asLessonCommentCreateData.getQuery();
                                    if (query != null) {
                                        CreateCommentAndGetVideoCommentsCountMutation.Lesson lesson = query.getLesson();
                                        if (lesson != null) {
                                            CreateCommentAndGetVideoCommentsCountMutation.AsLesson asLesson = lesson.getAsLesson();
                                            if (asLesson != null) {
                                                CreateCommentAndGetVideoCommentsCountMutation.Video video = asLesson.getVideo();
                                                if (video != null) {
                                                    CreateCommentAndGetVideoCommentsCountMutation.AsVideo asVideo = video.getAsVideo();
                                                    if (asVideo != null) {
                                                        // Only a full path from lessonField to asVideo
                                                        // reaches this read; a missing video, for example,
                                                        // leaves the count at 0.
                                                        commentsCount = asVideo.getCommentsCount();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Written whenever a lesson is selected, so a partial response resets the
                    // lesson's count to 0.
                    selected.setCommentsCount(commentsCount);
                }
                // The add step follows the same comment, create and asLessonCommentCreateData
                // links as kind 1, then reads commentField.
                if (data != null) {
                    CreateCommentAndGetVideoCommentsCountMutation.LessonField lessonField = data.getLesson();
                    if (lessonField != null) {
                        CreateCommentAndGetVideoCommentsCountMutation.Comment comment = lessonField.getComment();
                        if (comment != null) {
                            CreateCommentAndGetVideoCommentsCountMutation.Create create = comment.getCreate();
                            if (create != null) {
                                CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateData asLessonCommentCreateData = create.getAsLessonCommentCreateData();
                                if (asLessonCommentCreateData != null) {
                                    CreateCommentAndGetVideoCommentsCountMutation.CommentField commentField = asLessonCommentCreateData.getCommentField();
                                    if (commentField != null) {
                                        CreateCommentAndGetVideoCommentsCountMutation.CommentField.Fragments fragments = commentField.getFragments();
                                        if (fragments != null) {
                                            Comment newComment = fragments.getComment();
                                            if (newComment != null) {
                                                // Same cast as in the other cases; the comments
                                                // state is updated last, after the selected lesson's
                                                // count.
                                                ViewStateUpdater.addComment((CommentsViewState) this$0.state, newComment);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
