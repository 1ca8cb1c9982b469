/*
 * Bundles many small callbacks into one class: each constructor stores a target object and a kind
 * number, and each interface method either switches on that kind or assumes the single target type
 * it serves. The branches post a gzip-compressed JSON batch over HTTP and turn the reply into a
 * status, group cursor rows into a map of sets, and register subscribers on a deferred object.
 * Others score a codec against a format, relay task outcomes, and notify player listeners. The
 * view-model branches apply query or mutation results by writing the target's state object and its
 * live-data fields, which the screens observe. A callback only works through the method that
 * matches the kind its constructor chose; any other call reaches a branch that casts the target to
 * the wrong type and fails with a ClassCastException.
 */
package app.callback2;

import ao.i_2;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.w_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.codec.AcceptGraduationMutation;
import app.codec.CheckLoginChangeCodeMutation;
import app.codec.RequestLoginChangeMutation;
import app.codec.RequestPhoneChangeMutation;
import app.codec.SignOutMutation;
import app.codec.StoreVideoWatchedSecondsV2Mutation;
import app.codec.UpdateLocaleMutation;
import app.codec2.CountriesQuery;
import app.codec2.IsMobileAppSupportedQuery;
import app.codec2.LessonQuery;
import app.codec2.PaymentOrderQuery;
import app.codec2.ShopFiltersQuery;
import app.codec2.VideoCommentsQuery;
import app.comment.question.CommentViewModel;
import app.comment.question.CommentViewState;
import app.common2.ResourceHelper;
import app.countries.Country;
import app.countrypicker.CountryPickerState;
import app.countrypicker.CountryPickerViewModel;
import app.account.AccountState;
import app.account.AccountViewModel;
import app.account4.AccountViewModelFactory;
import app.account4.AccountViewState;
import app.email.UpdateEmailState;
import app.email.UpdateEmailViewModel;
import app.error.ApiException;
import app.error.ErrorType;
import app.error.EventLiveData;
import app.filters.FilterStateHelper;
import app.graduation.GraduationViewModel;
import app.graphql.CommentQuestion;
import app.graphql.Lesson;
import app.graphql.LessonProgress;
import app.graphql.PaymentOrder;
import app.graphql.Verification2;
import app.graphql.input.ContactMethod;
import app.graphql.input.SubscriptionState;
import app.lessons.LessonState;
import app.lessons.LessonViewModel;
import app.locale2.LocaleViewModel;
import payment.PaymentResultViewModel;
import phone.PhoneInputState;
import phone.PhoneNumberViewModel;
import app.progress.SchoolGradeUpdater;
import app.request.RequestViewModel;
import app.schoolgrade.FilterViewState;
import app.schoolgrade.ShopFilterViewModel;
import app.search.CategoryBuilder;
import app.support.AppSupportViewModel;
import app.support.AppSupportViewState;
import app.token.TokenViewModel;
import app.token.TokenViewState;
import app.ui.dialog.BaseViewModel;
import app.ui.dialog.ResultConsumer;
import app.ui.dialog.ValueConsumer;
import app.ui.events.VideoPlayerViewState;
import app.verification.VerificationArgs;
import app.verification.VerificationViewModel;
import app.verification.VerificationViewState;
import app.video.VideoProgressViewModel;
import api.NavigationHelper;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.prinelix.android.R;
import com.prinelix.android.screens.common.auth.domain.dto.Verification;
import com.prinelix.android.screens.fragments.inbox.presentation.InboxFragment;

import app.callback2.d_2;

import g7.m_2;
import g7.o_2;

import h8.r_2;

import ic.m0_2;
import ic.o0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import m7.s_2;
import m7.x_2;

import m9.p_2;

import q7.d1_2;
import q7.g0_2;
import q7.l0_2;
import q7.r0_2;

import t7.h_2;

public final class DispatchingCallback implements n7.b_2.a_2, s_2.d_2, s_2.b_2, p_2.a_2, p_2.b_2, r_2.g_2, h_2.a_2, hc.b_2,
		na.a_2,
		bn.b_2,
		ResultConsumer,
		ValueConsumer,
		na.c_2,
		SwipeRefreshLayout.h_2 {
	/**
	 * Set once by the constructor and never changed; each method's switch reads it to pick which
	 * branch runs for this instance.
	 */
	public final int kind;
	/**
	 * The receiver the chosen branch acts on, stored as Object; every branch casts it back to the
	 * type its constructor accepted.
	 */
	public final Object target;

	/**
	 * Serves kinds 12 and 14. Kind 12 hands the throwable to the request view model's error
	 * handler. Any other kind is treated as the video player case: the incoming Long is cast but
	 * not read, and auto-hide is switched off.
	 */
	@Override
	public void a(Object object) {
		switch (this.kind) {
			case 12:
				((RequestViewModel) this.target).onError((Throwable) object);
				return;
			default: {
				VideoPlayerViewState viewState = (VideoPlayerViewState) this.target;
				Long elapsed = (Long) object;
				i_2.e(viewState, "$this_with");
				viewState.isAutoHideEnabled.k(Boolean.FALSE);
				return;
			}
		}
	}

	/**
	 * Serves kind 0 (HTTP upload) and kind 3 (cursor grouping). The outer catch passes any
	 * throwable, checked or not, to rethrow so it reaches the caller unwrapped, even though apply
	 * declares no checked exceptions.
	 */
	@Override
	public Object apply(Object object) {
		try {
			switch (this.kind) {
				// Posts one encoded batch and reduces the outcome to a result holding a status
				// code, an optional redirect URL and a wait time in milliseconds. The caller can
				// then retry, follow the redirect or back off without handling exceptions itself.
				case 0: {
					d_2 backend = (d_2) this.target;
					d_2.a_2 request = (d_2.a_2) object;
					Objects.requireNonNull(backend);
					e.d_2.d("CctTransportBackend", "Making request to: %s", request.a);
					HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(
							request.a.openConnection());
					// The connect timeout is fixed at 30 seconds, while the read timeout comes
					// from the backend's field g, so slow replies are bounded separately from slow
					// connects.
					connection.setConnectTimeout(30000);
					connection.setReadTimeout(backend.g);
					connection.setDoOutput(true);
					// Redirects are not followed automatically, so the status codes 301, 302 and
					// 307 reach the check below and are returned together with their Location URL.
					connection.setInstanceFollowRedirects(false);
					connection.setRequestMethod("POST");
					connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
					connection.setRequestProperty("Content-Encoding", "gzip");
					connection.setRequestProperty("Content-Type", "application/json");
					connection.setRequestProperty("Accept-Encoding", "gzip");
					// The API key header is only sent when the request carries a key; a null key
					// leaves the header out.
					String apiKey = request.c;
					if (apiKey != null) {
						connection.setRequestProperty("X-Goog-Api-Key", apiKey);
					}
					// Closing the gzip stream at the end of this block writes the compressed
					// trailer before the response code is read, so the server receives a complete
					// body.
					try (OutputStream outputStream = connection.getOutputStream();
							OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
						vc.a_2 encoder = backend.a;
						o_2 body = request.b;
						BufferedWriter streamWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
						((xc.d_2) encoder).a(body, streamWriter);
					} catch (ConnectException | UnknownHostException ex) {
						// A failed connect or an unknown host is reported as status 500 with no
						// redirect and no wait time, so network trouble is not thrown to the
						// caller.
						e.d_2.f("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
						return new d_2.b_2(500, null, 0L);
					} catch (vc.c_2 | IOException ex) {
						// An encoding failure, or any other I/O error while writing, is reported
						// as status 400. The order of the catch clauses keeps connect errors out
						// of this branch.
						e.d_2.f("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
						return new d_2.b_2(400, null, 0L);
					}
					// Reading the response code completes the exchange; an I/O error here is not
					// caught locally and propagates through the outer rethrow.
					int responseCode = connection.getResponseCode();
					e.d_2.q("CctTransportBackend", "Status Code: " + responseCode);
					e.d_2.q("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
					e.d_2.q("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
					// For example, a 307 with a Location header returns (307, that URL, 0). A
					// malformed Location surfaces as an exception from the URL constructor.
					if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
						String location = connection.getHeaderField("Location");
						return new d_2.b_2(responseCode, new URL(location), 0L);
					} else if (responseCode != 200) {
						// Every status other than 200 and the three redirects, such as 503,
						// becomes (503, null, 0), with no body read.
						return new d_2.b_2(responseCode, null, 0L);
					}
					// The body is only decompressed when the server labels it gzip; otherwise the
					// raw stream is parsed as it is.
					try (InputStream inputStream = connection.getInputStream();
							InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
									? new GZIPInputStream(inputStream) : inputStream) {
						// The parsed response's field a is returned as the wait time before the
						// next request, with status 200 and no redirect.
						long nextRequestMillis = ((m_2) g7.s_2.a(
								new BufferedReader(new InputStreamReader(responseStream)))).a;
						return new d_2.b_2(responseCode, null, nextRequestMillis);
					}
				}
				// Kind 3: reads each cursor row as an id in column 0 and two strings in columns 1
				// and 2, and collects them into the target map under that id. An empty cursor
				// leaves the map unchanged.
				default: {
					Map map = (Map) this.target;
					Cursor cursor = (Cursor) object;
					e7.b_2 encoding = s_2.t;
					while (cursor.moveToNext()) {
						long id = cursor.getLong(0);
						// The long id is boxed to a Long key; the first row for an id creates that
						// id's set, and later rows for the same id add to it.
						Set set = (Set) map.get(id);
						if (set == null) {
							set = new HashSet<>();
							map.put(id, set);
						}
						set.add(new s_2.c_2(cursor.getString(1), cursor.getString(2), null));
					}
					// The grouping only writes into the target map; the returned value carries
					// nothing.
					return null;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Serves kind 9. Holding the deferred object's lock keeps its field c from changing between
	 * the type check and the call, so a subscriber cannot slip in during a swap.
	 */
	@Override
	public void b(hc.a_2 subscriber) {
		ec.a_2 deferred = (ec.a_2) this.target;
		synchronized (deferred) {
			// While c is an hc.c_2, the subscriber is also kept in list d; in both cases it is
			// passed on to c.b.
			if (deferred.c instanceof hc.c_2) {
				deferred.d.add(subscriber);
			}
			deferred.c.b(subscriber);
		}
	}

	/**
	 * Serves kind 19: handles the finished token task for the token view model.
	 */
	@Override
	public void c(na.h_2 task) {
		BaseViewModel viewModel = (TokenViewModel) this.target;
		int defaultState = TokenViewModel.DEFAULT_STATE;
		i_2.e(viewModel, "this$0");
		i_2.e(task, "task");
		// Failed tasks are ignored. On success the token is stored, and tokenUpdated fires only
		// when an account is present and i_2.a does not match the new token against the one
		// already held.
		if (task.n()) {
			String token = (String) task.j();
			TokenViewState viewState = (TokenViewState) viewModel.state;
			i_2.e(viewState, "vs");
			if (viewState.account != null && !i_2.a(token, viewState.token)) {
				viewState.token = token;
				viewState.tokenUpdated.k(new Object());
			}
		}
	}

	/**
	 * Serves kind 7: scores a codec for the stored format, giving 1 when codecInfo.e accepts it, 0
	 * when it rejects it, and -1 when the check throws r_2.c_2.
	 */
	@Override
	public int d(Object object) {
		l0_2 format = (l0_2) this.target;
		h8.m_2 codecInfo = (h8.m_2) object;
		Pattern pattern = r_2.a;
		int score = -1;
		try {
			score = codecInfo.e(format) ? 1 : 0;
		} catch (r_2.c_2 ignored) {
			// the score stays -1 when the format cannot be checked
		}
		return score;
	}

	/**
	 * Receives a mutation outcome with its error. Kind 13 shows the error on the video progress
	 * model, kind 17 flags a failed session resume, and kind 22 marks the account as signed out.
	 * Any other kind is treated as the email update case.
	 */
	@Override
	public void handleResult(ApiException error, Object object) {
		switch (this.kind) {
			case 13: {
				BaseViewModel viewModel = (VideoProgressViewModel) this.target;
				StoreVideoWatchedSecondsV2Mutation.Data data = (StoreVideoWatchedSecondsV2Mutation.Data) object;
				int initialState = VideoProgressViewModel.INITIAL_STATE;
				i_2.e(viewModel, "this$0");
				viewModel.showError(error, null);
				return;
			}
			case 17: {
				BaseViewModel viewModel = (AccountViewModel) this.target;
				int defaultState = AccountViewModel.DEFAULT_STATE;
				i_2.e(viewModel, "this$0");
				((AccountState) viewModel.state).sessionResumeFailed.j(Boolean.TRUE);
				return;
			}
			// The signed-out flag is posted on every call of this branch, without looking at the
			// error or the data.
			case 22: {
				BaseViewModel viewModel = (AccountViewModelFactory) this.target;
				SignOutMutation.Data data = (SignOutMutation.Data) object;
				int initialFlags = AccountViewModelFactory.INITIAL_FLAGS;
				i_2.e(viewModel, "this$0");
				((AccountViewState) viewModel.state).signedOut.j(Boolean.TRUE);
				return;
			}
			// Kind 24: only field-type errors are mapped into the email screen's state. The
			// message shows the "email" error and the title shows the "current_password" error,
			// with an empty string when either is absent. For example, errors {"email": "taken"}
			// give message "taken" and title "".
			default: {
				UpdateEmailViewModel viewModel = (UpdateEmailViewModel) this.target;
				RequestLoginChangeMutation.Data data = (RequestLoginChangeMutation.Data) object;
				int initialValue = UpdateEmailViewModel.initialValue;
				i_2.e(viewModel, "this$0");
				UpdateEmailState updateEmailState = (UpdateEmailState) viewModel.state;
				i_2.d(error, "error");
				if (updateEmailState != null && error.type == ErrorType.FIELD) {
					w_2<String> liveData = updateEmailState.message;
					HashMap<String, String> hashMap = error.errors;
					String str = "";
					String emailError;
					if (hashMap == null || (emailError = hashMap.get("email")) == null) {
						emailError = "";
					}
					liveData.j(emailError);
					w_2<String> liveData2 = updateEmailState.title;
					HashMap<String, String> hashMap2 = error.errors;
					if (hashMap2 != null) {
						String passwordError = hashMap2.get("current_password");
						if (passwordError != null) {
							str = passwordError;
						}
					}
					liveData2.j(str);
				}
				// Runs whether or not a field error was mapped, so the email state is refreshed
				// after each result.
				viewModel.refreshEmailState();
				return;
			}
		}
	}

	/**
	 * Applies a successful query or mutation result to the view model chosen by kind; any kind
	 * without its own case is handled as the lesson query (kind 29).
	 */
	@Override
	public void onUpdate(Object object) {
		switch (this.kind) {
			// Kind 15: the returned data is not read; the locale is updated with a null value and
			// flag 1.
			case 15: {
				LocaleViewModel viewModel = (LocaleViewModel) this.target;
				UpdateLocaleMutation.Data data = (UpdateLocaleMutation.Data) object;
				int defaultType = LocaleViewModel.DEFAULT_TYPE;
				i_2.e(viewModel, "this$0");
				LocaleViewModel.updateLocale(viewModel, null, 1);
				return;
			}
			// Kind 16: isUnsupported is set from i_2.a comparing the support flag with FALSE; a
			// missing system object gives null as the first argument.
			case 16: {
				BaseViewModel viewModel = (AppSupportViewModel) this.target;
				IsMobileAppSupportedQuery.Data data = (IsMobileAppSupportedQuery.Data) object;
				int defaultState = AppSupportViewModel.DEFAULT_STATE;
				i_2.e(viewModel, "this$0");
				AppSupportViewState viewState = (AppSupportViewState) viewModel.state;
				IsMobileAppSupportedQuery.System system = data.system;
				Boolean valueOf = system == null ? null : Boolean.valueOf(system.isMobileAppSupported);
				if (viewState != null) {
					viewState.isUnsupported.j(i_2.a(valueOf, Boolean.FALSE));
				}
				w_2 htmlStylesUrl = ((AppSupportViewState) viewModel.state).htmlStylesUrl;
				IsMobileAppSupportedQuery.System system2 = data.system;
				// The styles URL is posted even when the system object is missing, as null in that
				// case.
				htmlStylesUrl.j(system2 != null ? system2.htmlStylesUrl : null);
				return;
			}
			// Kind 18: walks account, order and payment order separately for the payment details
			// and the order fragment. Either one is null when a link in its chain is missing, and
			// both are passed on to the payment result navigation.
			case 18: {
				PaymentResultViewModel viewModel = (PaymentResultViewModel) this.target;
				PaymentOrderQuery.Data data = (PaymentOrderQuery.Data) object;
				int defaultIndex = PaymentResultViewModel.DEFAULT_INDEX;
				i_2.e(viewModel, "this$0");
				PaymentOrderQuery.Account account = data.account;
				PaymentOrderQuery.Order order;
				PaymentOrderQuery.AsPaymentOrder asPaymentOrder;
				PaymentOrderQuery.PaymentDetails paymentDetails;
				if (account != null && (order = account.order) != null && (asPaymentOrder = order.asPaymentOrder) != null) {
					paymentDetails = asPaymentOrder.paymentDetails;
				} else {
					paymentDetails = null;
				}
				PaymentOrder paymentOrder = null;
				if (account != null) {
					PaymentOrderQuery.Order order2 = account.order;
					if (order2 != null) {
						PaymentOrderQuery.AsPaymentOrder asPaymentOrder2 = order2.asPaymentOrder;
						if (asPaymentOrder2 != null) {
							PaymentOrderQuery.OrderInfo orderInfo = asPaymentOrder2.orderInfo;
							if (orderInfo != null) {
								PaymentOrderQuery.OrderInfo.Fragments fragments = orderInfo.fragments;
								if (fragments != null) {
									paymentOrder = fragments.paymentOrder;
								}
							}
						}
					}
				}
				viewModel.navigateToPaymentResult(paymentDetails, paymentOrder);
				return;
			}
			// Kind 20: records one page of video comments. It sets whether the user may comment,
			// whether another page exists and the cursor to continue from, then appends the page's
			// comments.
			case 20: {
				BaseViewModel viewModel = (CommentViewModel) this.target;
				VideoCommentsQuery.Data data = (VideoCommentsQuery.Data) object;
				int startIndex = CommentViewModel.START_INDEX;
				i_2.e(viewModel, "this$0");
				CommentViewState commentViewState = (CommentViewState) viewModel.state;
				i_2.d(data, "response");
				i_2.e(commentViewState, "viewState");
				VideoCommentsQuery.AsLesson asLesson = data.lesson.asLesson;
				VideoCommentsQuery.Video video;
				VideoCommentsQuery.AsVideo asVideo;
				VideoCommentsQuery.CanCreateComment canCreateComment;
				boolean canComment;
				// Commenting is only allowed when the whole lesson, video and flag chain is
				// present; any missing link gives false.
				if (asLesson != null && (video = asLesson.video) != null && (asVideo = video.asVideo) != null
						&& (canCreateComment = asVideo.canCreateComment) != null) {
					canComment = canCreateComment.value;
				} else {
					canComment = false;
				}
				commentViewState.canComment = canComment;
				boolean hasNextPage = false;
				if (asLesson != null) {
					VideoCommentsQuery.Video video2 = asLesson.video;
					if (video2 != null) {
						VideoCommentsQuery.AsVideo asVideo2 = video2.asVideo;
						if (asVideo2 != null) {
							VideoCommentsQuery.Comments comments = asVideo2.comments;
							if (comments != null) {
								VideoCommentsQuery.PageInfo pageInfo = comments.pageInfo;
								if (pageInfo != null) {
									hasNextPage = pageInfo.hasNextPage;
								}
							}
						}
					}
				}
				commentViewState.isEnabled = hasNextPage;
				VideoCommentsQuery.Video video3;
				VideoCommentsQuery.AsVideo asVideo3;
				VideoCommentsQuery.Comments comments2;
				VideoCommentsQuery.PageInfo pageInfo2;
				String str;
				// A missing cursor anywhere along the chain becomes "", which startFrom stores as
				// the position for the next page.
				if (asLesson == null || (video3 = asLesson.video) == null || (asVideo3 = video3.asVideo) == null
						|| (comments2 = asVideo3.comments) == null || (pageInfo2 = comments2.pageInfo) == null
						|| (str = pageInfo2.endCursor) == null) {
					str = "";
				}
				commentViewState.startFrom = str;
				Collection collection = null;
				if (asLesson != null) {
					VideoCommentsQuery.Video video4 = asLesson.video;
					if (video4 != null) {
						VideoCommentsQuery.AsVideo asVideo4 = video4.asVideo;
						if (asVideo4 != null) {
							VideoCommentsQuery.Comments comments3 = asVideo4.comments;
							if (comments3 != null) {
								Iterable nodes = comments3.nodes;
								if (nodes != null) {
									ArrayList<CommentQuestion> arrayList = new ArrayList<>();
									for (VideoCommentsQuery.Node node : (Iterable<VideoCommentsQuery.Node>) nodes) {
										VideoCommentsQuery.Node.Fragments fragments;
										CommentQuestion commentQuestion;
										// Null nodes and nodes without a comment fragment are
										// skipped, so only real comments are appended.
										if (node != null && (fragments = node.fragments) != null) {
											commentQuestion = fragments.commentQuestion;
										} else {
											commentQuestion = null;
										}
										if (commentQuestion != null) {
											arrayList.add(commentQuestion);
										}
									}
									collection = arrayList;
								}
							}
						}
					}
				}
				// When the page has no node list, pn.s_2.p is appended in its place.
				if (collection == null) {
					collection = pn.s_2.p;
				}
				// Pages accumulate: the list already held by comments is extended and posted
				// again. For example, 20 held comments plus a page of 10 give a list of 30. A new
				// list is created only before the first page.
				List list = (List) commentViewState.comments.d();
				if (list == null) {
					list = new ArrayList();
				}
				list.addAll(collection);
				commentViewState.comments.j(list);
				return;
			}
			// Kind 21: wraps each returned country and passes the list to the category builder.
			// Null data or a null country list gives an empty list.
			case 21: {
				BaseViewModel viewModel = (CountryPickerViewModel) this.target;
				CountriesQuery.Data data = (CountriesQuery.Data) object;
				int defaultState = CountryPickerViewModel.DEFAULT_STATE;
				i_2.e(viewModel, "this$0");
				CountryPickerState countryPickerState = (CountryPickerState) viewModel.state;
				ArrayList<Country> countries = new ArrayList<>();
				if (data != null) {
					Iterable list2 = data.countries;
					if (list2 != null) {
						for (CountriesQuery.Country country : (Iterable<CountriesQuery.Country>) list2) {
							countries.add(new Country(country));
						}
					}
				}
				CategoryBuilder.buildCategories(countryPickerState, countries);
				return;
			}
			case 23: {
				BaseViewModel viewModel = (VerificationViewModel) this.target;
				CheckLoginChangeCodeMutation.Data data = (CheckLoginChangeCodeMutation.Data) object;
				int defaultState = VerificationViewModel.DEFAULT_STATE;
				i_2.e(viewModel, "this$0");
				((VerificationViewState) viewModel.state).errorMessage.j(null);
				Verification verification = ((VerificationViewState) viewModel.state).verification;
				String contactMethod = verification == null ? null : verification.contactMethod;
				if (i_2.a(contactMethod, ContactMethod.EMAIL.getRawValue())) {
					((VerificationViewState) viewModel.state).successMessage.j(R.string.email_settings_successful_message);
				} else if (i_2.a(contactMethod, ContactMethod.PHONE.getRawValue())) {
					((VerificationViewState) viewModel.state).successMessage.j(R.string.phone_settings_successful_message);
				}
				// The state is marked verified before the close and finish events fire, so
				// observers of those events see the verified flag.
				VerificationViewState viewState = (VerificationViewState) viewModel.state;
				viewState.isVerified = true;
				viewState.closeEvent.j(null);
				((VerificationViewState) viewModel.state).finishEvent.j(null);
				return;
			}
			// Kind 25: after a phone change request, builds the verification from the returned
			// chain, or from null when any link is missing. It attaches the entered number as a
			// note and opens the verification screen with it.
			case 25: {
				PhoneNumberViewModel viewModel = (PhoneNumberViewModel) this.target;
				RequestPhoneChangeMutation.Data data = (RequestPhoneChangeMutation.Data) object;
				int defaultValue = PhoneNumberViewModel.defaultValue;
				i_2.e(viewModel, "this$0");
				RequestPhoneChangeMutation.Account account = data.account;
				RequestPhoneChangeMutation.RequestPhoneChange requestPhoneChange;
				RequestPhoneChangeMutation.AsAccountRequestPhoneChangeData asAccountRequestPhoneChangeData;
				RequestPhoneChangeMutation.Verification2Fragments verification2Fragments;
				RequestPhoneChangeMutation.Verification2Fragments.Fragments fragments;
				Verification2 verification2;
				if (account != null && (requestPhoneChange = account.requestPhoneChange) != null
						&& (asAccountRequestPhoneChangeData = requestPhoneChange.asAccountRequestPhoneChangeData) != null
						&& (verification2Fragments = asAccountRequestPhoneChangeData.verification) != null
						&& (fragments = verification2Fragments.fragments) != null) {
					verification2 = fragments.verification;
				} else {
					verification2 = null;
				}
				Verification verification = new Verification(verification2);
				Country country = ((PhoneInputState) viewModel.state).selectedPhone;
				String phoneCode = country == null ? null : country.getPhoneCode();
				String phoneNumber = ((PhoneInputState) viewModel.state).phoneNumber;
				// The note reads "+", the country phone code, an en dash and the number; for code
				// "44" and number "7700" it gives "+44 – 7700".
				verification.note = "+" + phoneCode + " \u2013 " + phoneNumber;
				Bundle bundle = new VerificationArgs(verification).toBundle();
				NavigationHelper navigationHelper = viewModel.navigationController;
				// An unset navigationController ends the call by throwing, before any navigation
				// happens.
				if (navigationHelper == null) {
					i_2.l("navigationController");
					throw null;
				}
				NavigationHelper.navigate(navigationHelper, R.id.accountVerificationFragment, bundle, null, false, 12);
				return;
			}
			// Kind 26: posts the education levels from the shop filters, or null when the shop or
			// its list is absent, and then refreshes the derived filter state.
			case 26: {
				BaseViewModel viewModel = (ShopFilterViewModel) this.target;
				ShopFiltersQuery.Data data = (ShopFiltersQuery.Data) object;
				int defaultState = ShopFilterViewModel.DEFAULT_STATE;
				i_2.e(viewModel, "this$0");
				ShopFiltersQuery.Shop shop = data.shop;
				Iterable educations = shop == null ? null : shop.educations;
				w_2 liveData = ((FilterViewState) viewModel.state).educations;
				ArrayList levels = null;
				if (educations != null) {
					levels = new ArrayList<>(pn.m_2.v(educations, 10));
					for (ShopFiltersQuery.Education education : (Iterable<ShopFiltersQuery.Education>) educations) {
						levels.add(education.fragments.educationLevel);
					}
				}
				liveData.j(levels);
				FilterStateHelper.refresh((FilterViewState) viewModel.state);
				return;
			}
			// Kind 27: the accepted graduation data is not read; the graduation prompt is simply
			// dismissed.
			case 27: {
				GraduationViewModel viewModel = (GraduationViewModel) this.target;
				AcceptGraduationMutation.Data data = (AcceptGraduationMutation.Data) object;
				int defaultId = GraduationViewModel.DEFAULT_ID;
				i_2.e(viewModel, "this$0");
				viewModel.dismissGraduation();
				return;
			}
			// Kind 29: applies a loaded lesson. The lesson state is only updated when the returned
			// id matches the id held in the state's title field. The lesson event is posted
			// afterwards, even when that check fails.
			default: {
				LessonViewModel viewModel = (LessonViewModel) this.target;
				LessonQuery.Data data2 = (LessonQuery.Data) object;
				int defaultIndex = LessonViewModel.DEFAULT_INDEX;
				i_2.e(viewModel, "this$0");
				LessonQuery.Lesson lessonData;
				LessonQuery.Lesson.Fragments lessonFragments;
				Lesson lesson2;
				if (data2 != null && (lessonData = data2.lesson) != null && (lessonFragments = lessonData.fragments) != null) {
					lesson2 = lessonFragments.lesson;
				} else {
					lesson2 = null;
				}
				if (lesson2 != null && i_2.a(lesson2.id, ((LessonState) viewModel.state).title)) {
					LessonState lessonState = (LessonState) viewModel.state;
					ResourceHelper resourceHelper = viewModel.resourceUtils;
					if (resourceHelper == null) {
						i_2.l("resourceUtils");
						throw null;
					}
					i_2.e(lessonState, "vs");
					Map<String, String> map = lessonState.savedAnswers;
					if (map != null) {
						String savedAnswer = map.get(lesson2.id);
					}
					Lesson.NextLesson nextLesson = lesson2.nextLesson;
					boolean nextAvailable;
					// The next lesson is open when the course subscription is ACTIVE or that
					// lesson is free. The result goes into isSaving; a missing next lesson gives
					// false.
					if (nextLesson != null) {
						Lesson.UserSubscription userSubscription = lesson2.course.userSubscription;
						nextAvailable = (userSubscription == null ? null : userSubscription.status) == SubscriptionState.ACTIVE
								|| nextLesson.isFree;
					} else {
						nextAvailable = false;
					}
					lessonState.isSaving = nextAvailable;
					Lesson.PreviousLesson previousLesson = lesson2.previousLesson;
					boolean previousAvailable;
					// The same rule for the previous lesson is stored in isRestored.
					if (previousLesson != null) {
						Lesson.UserSubscription userSubscription2 = lesson2.course.userSubscription;
						previousAvailable = (userSubscription2 == null ? null : userSubscription2.status) == SubscriptionState.ACTIVE
								|| previousLesson.isFree;
					} else {
						previousAvailable = false;
					}
					lessonState.isRestored = previousAvailable;
					Lesson.Course course = lesson2.course;
					Lesson.UserSubscription userSubscription3;
					SubscriptionState subscriptionState;
					if (course != null && (userSubscription3 = course.userSubscription) != null) {
						subscriptionState = userSubscription3.status;
					} else {
						subscriptionState = null;
					}
					// A lesson that is neither free nor covered by an ACTIVE subscription posts a
					// subscription error and then a close event. The later updates in this branch
					// still run.
					if (subscriptionState != SubscriptionState.ACTIVE && !lesson2.isFree) {
						EventLiveData<ApiException> eventLiveData = lessonState.errorEvent;
						String str5 = resourceHelper.getString2(R.string.error_subscription_not_active);
						eventLiveData.j(new ApiException(str5));
						lessonState.closeEvent.j(null);
					}
					w_2<Integer> progress = lessonState.progress;
					// Progress defaults to 0 when any part of the progress chain is missing, so
					// observers always receive a number.
					int progressValue = 0;
					Lesson.Progress progress2 = lesson2.progress;
					if (progress2 != null) {
						Lesson.Progress.Fragments fragments2 = progress2.fragments;
						if (fragments2 != null) {
							LessonProgress lessonProgress = fragments2.lessonProgress;
							if (lessonProgress != null) {
								progressValue = lessonProgress.progress;
							}
						}
					}
					progress.j(progressValue);
					String lessonId = lesson2.id;
					Lesson.Progress progress3 = lesson2.progress;
					Lesson.Progress.Fragments fragments3;
					LessonProgress lessonProgress2;
					if (progress3 != null && (fragments3 = progress3.fragments) != null) {
						lessonProgress2 = fragments3.lessonProgress;
					} else {
						lessonProgress2 = null;
					}
					SchoolGradeUpdater.updateSelectedGrade(lessonState, lessonId, lessonProgress2);
					lessonState.lessonResult.j(lesson2);
				}
				// Posts the lesson, or null when the response or any link in the chain is missing.
				EventLiveData eventLiveData = ((LessonState) viewModel.state).lessonEvent;
				Lesson currentLesson = null;
				if (data2 != null) {
					LessonQuery.Lesson lesson6 = data2.lesson;
					if (lesson6 != null) {
						LessonQuery.Lesson.Fragments fragments5 = lesson6.fragments;
						if (fragments5 != null) {
							currentLesson = fragments5.lesson;
						}
					}
				}
				eventLiveData.j(currentLesson);
				return;
			}
		}
	}

	/**
	 * Handles a finished task. Kind 10 cleans up after a crash report was queued and returns
	 * whether that succeeded; kind 11 forwards the task's outcome to a task source and returns
	 * null.
	 */
	@Override
	public Object i(na.h_2 task) {
		switch (this.kind) {
			case 10: {
				m0_2 reportingCoordinator = (m0_2) this.target;
				Objects.requireNonNull(reportingCoordinator);
				boolean success = false;
				// On success, the files stored for the report's session id in three directories of
				// the file store are deleted, so the report is not queued again. The debug log
				// line is only written when debug logging is enabled for that tag.
				if (task.n()) {
					ic.a0_2 report = (ic.a0_2) task.j();
					String message = android.support.v4.media.a_2.a("Crashlytics report successfully enqueued to DataTransport: ")
							.append(report.b()).toString();
					if (Log.isLoggable("FirebaseCrashlytics", 3)) {
						Log.d("FirebaseCrashlytics", message, null);
					}
					nc.e_2 reportsFileStore = reportingCoordinator.b;
					String sessionId = report.b();
					nc.b_2 sessionFilter = new nc.b_2(sessionId);
					List<File> reportFiles = nc.e_2.a(nc.e_2.e(reportsFileStore.c, sessionFilter),
							nc.e_2.e(reportsFileStore.e, sessionFilter), nc.e_2.e(reportsFileStore.d, sessionFilter));
					for (File file : reportFiles) {
						file.delete();
					}
					success = true;
				} else {
					// On failure the report files are kept and false is returned.
					Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
				}
				return success;
			}
			// Kind 11: copies the result or the exception into the target task source. A failed
			// task with a null exception throws NullPointerException instead of forwarding it.
			default: {
				na.i_2 taskSource = (na.i_2) this.target;
				ExecutorService executorService = o0_2.a;
				if (task.n()) {
					taskSource.b(task.j());
				} else {
					Exception exception = task.i();
					Objects.requireNonNull(exception);
					taskSource.a(exception);
				}
				return null;
			}
		}
	}

	/**
	 * Notifies one player listener: kind 4 passes the stored media item to b0, and kind 6 passes
	 * the player's field B to q.
	 */
	@Override
	public void invoke(Object object) {
		switch (this.kind) {
			case 4: {
				r0_2 mediaItem = (r0_2) this.target;
				d1_2.c_2 listener = (d1_2.c_2) object;
				int listenerFlags = g0_2.H;
				listener.b0(mediaItem);
				return;
			}
			default: {
				g0_2 player = (g0_2) this.target;
				((d1_2.c_2) object).q(player.B);
				return;
			}
		}
	}

	/**
	 * Serves kind 5: passes the player and a d1_2.d_2 built from the given flags to the listener's
	 * x method.
	 */
	@Override
	public void j(Object object, m9.l_2 flags) {
		d1_2 player = (d1_2) this.target;
		d1_2.c_2 listener = (d1_2.c_2) object;
		int listenerFlags = g0_2.H;
		listener.x(player, new d1_2.d_2(flags));
	}

	/**
	 * Each constructor fixes the kind for its parameter type, and overload resolution on the
	 * argument's static type chooses which branch this instance will run.
	 */
	public DispatchingCallback(a9.d_2 source) {
		this.kind = 8;
		this.target = source;
	}

	public DispatchingCallback(CommentViewModel commentViewModel) {
		this.kind = 20;
		this.target = commentViewModel;
	}

	public DispatchingCallback(VerificationViewModel verificationViewModel) {
		this.kind = 23;
		this.target = verificationViewModel;
	}

	public DispatchingCallback(ShopFilterViewModel shopFilterViewModel) {
		this.kind = 26;
		this.target = shopFilterViewModel;
	}

	public DispatchingCallback(InboxFragment inboxFragment) {
		this.kind = 28;
		this.target = inboxFragment;
	}

	public DispatchingCallback(LessonViewModel lessonViewModel) {
		this.kind = 29;
		this.target = lessonViewModel;
	}

	public DispatchingCallback(ec.a_2 deferred) {
		this.kind = 9;
		this.target = deferred;
	}

	public DispatchingCallback(VideoPlayerViewState videoPlayerViewState) {
		this.kind = 14;
		this.target = videoPlayerViewState;
	}

	public DispatchingCallback(AccountViewModel accountViewModel) {
		this.kind = 17;
		this.target = accountViewModel;
	}

	public DispatchingCallback(d_2 backend) {
		this.kind = 0;
		this.target = backend;
	}

	public DispatchingCallback(UpdateEmailViewModel updateEmailViewModel) {
		this.kind = 24;
		this.target = updateEmailViewModel;
	}

	public DispatchingCallback(CountryPickerViewModel countryPickerViewModel) {
		this.kind = 21;
		this.target = countryPickerViewModel;
	}

	public DispatchingCallback(m0_2 reportingCoordinator) {
		this.kind = 10;
		this.target = reportingCoordinator;
	}

	public DispatchingCallback(Map map) {
		this.kind = 3;
		this.target = map;
	}

	public DispatchingCallback(GraduationViewModel graduationViewModel) {
		this.kind = 27;
		this.target = graduationViewModel;
	}

	public DispatchingCallback(PaymentResultViewModel paymentResultViewModel) {
		this.kind = 18;
		this.target = paymentResultViewModel;
	}

	public DispatchingCallback(PhoneNumberViewModel phoneNumberViewModel) {
		this.kind = 25;
		this.target = phoneNumberViewModel;
	}

	public DispatchingCallback(m7.c_2 uploader) {
		this.kind = 1;
		this.target = uploader;
	}

	public DispatchingCallback(x_2 schemaManager) {
		this.kind = 2;
		this.target = schemaManager;
	}

	public DispatchingCallback(TokenViewModel tokenViewModel) {
		this.kind = 19;
		this.target = tokenViewModel;
	}

	public DispatchingCallback(na.i_2 taskSource) {
		this.kind = 11;
		this.target = taskSource;
	}

	public DispatchingCallback(d1_2 player) {
		this.kind = 5;
		this.target = player;
	}

	public DispatchingCallback(g0_2 player) {
		this.kind = 6;
		this.target = player;
	}

	public DispatchingCallback(l0_2 format) {
		this.kind = 7;
		this.target = format;
	}

	public DispatchingCallback(r0_2 mediaItem) {
		this.kind = 4;
		this.target = mediaItem;
	}

	public DispatchingCallback(LocaleViewModel localeViewModel) {
		this.kind = 15;
		this.target = localeViewModel;
	}

	public DispatchingCallback(AppSupportViewModel appSupportViewModel) {
		this.kind = 16;
		this.target = appSupportViewModel;
	}

	public DispatchingCallback(RequestViewModel requestViewModel) {
		this.kind = 12;
		this.target = requestViewModel;
	}

	public DispatchingCallback(VideoProgressViewModel videoProgressViewModel) {
		this.kind = 13;
		this.target = videoProgressViewModel;
	}

	public DispatchingCallback(AccountViewModelFactory accountViewModelFactory) {
		this.kind = 22;
		this.target = accountViewModelFactory;
	}

	/**
	 * Serves kind 2: opens the schema manager's database for writing and returns it.
	 */
	@Override
	public Object e() {
		return ((x_2) this.target).getWritableDatabase();
	}

	/**
	 * Serves kind 1: runs the uploader's h and returns its result.
	 */
	@Override
	public Object execute() {
		return ((m7.c_2) this.target).h();
	}

	// Rethrows any throwable, checked or not, without wrapping it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown unchanged and
		// this method never returns normally.
		throw (T) thrown;
	}
}
