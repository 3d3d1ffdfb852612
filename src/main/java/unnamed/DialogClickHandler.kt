package unnamed

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.ResultReceiver

// import com.zoho.apptics.appupdates.AppUpdateModuleImpl  // Not in the build yet
import com.zoho.backstage.R
import com.zoho.backstage.accountSettings.AccountSettings
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity
import com.zoho.backstage.activity.EditProfileActivity
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletableDoFinally
import io.reactivex.internal.operators.completable.CompletablePeek
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

/**
 * Click listener for several confirm dialogs; type picks the branch and fixes the runtime type of
 * activity, so a mismatched pair fails with a ClassCastException at the first cast.
 */
class DialogClickHandler(val type: Int, val activity: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (type) {
            // Type 0: sign out from account settings. The progress dialog is not cancelable, so
            // back press cannot hide it while signing out.
            0 -> {
                var accountSettings: EventActivity2 = activity as AccountSettings
                AccountSettings.DEFAULT_VALUE
                Analytics.logEvent(
                    "ACCOUNT SETTINGS PROFILE VIEW",
                    "SIGN OUT CONFIRM",
                    null,
                )
                var progressDialog = ProgressDialog(accountSettings)
                progressDialog.setMessage(progressDialog.context.getString(R.string.signout_progress))
                progressDialog.setIndeterminate(true)
                progressDialog.setCancelable(false)
                var compositeDisposable = accountSettings.compositeDisposable
                var f = AuthManager.signOut()
                // Results come back on the main scheduler, as the callbacks below touch the dialog
                // and other views.
                var b = f.observeOn(AndroidSchedulers.mainThread())

                var task = Task(progressDialog, 0)
                var mapper = FunctionConsumer(task)

                val action = Functions.EMPTY_ACTION
                // Only the first hook does work; the remaining hooks are empty callbacks.
                var tint = CompletablePeek(b, mapper, Functions.emptyConsumer(), action, action, action, action)

                var finisher = Finisher(progressDialog, 0)
                var signOutBinder = SignOutBinder(0, accountSettings)

                var stub = CallbackStub(0)
                var mapper2 = FunctionConsumer(stub)
                var consumer = CallbackCompletableObserver(mapper2, signOutBinder)

                try {
                    CompletableDoFinally(tint, finisher).subscribe(consumer)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    // Only a NullPointerException may leave here, so the real error travels as its cause
                    Exceptions.throwIfFatal(e)
                    RxJavaPlugins.onError(e)
                    val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                    npe.initCause(e)
                    throw npe
                }

                // Adding to the host's composite ties the subscription to it, so disposing that
                // composite also disposes this one.
                compositeDisposable.add(consumer)
            }

            /* Not in the build yet. Type 1 (the unsupported-update alert): nothing in the app starts the in-app
               update check, so the alert is never shown. Types 2 and 3 (sign-out from HomeViewModel and
               SubLinkDropdownController), 7, 8 (OtpValidatorFragment, which confirms the cancel with its own
               listener) and the default (ProfileEditActivity's save): nothing creates them. Type 5 comes with
               EditProfileFragment, which nothing opens; it needs the fragment's delete classes
               (FragmentImageDeleteRequest, FragmentImageDeleteMapper, FragmentImageDeleteSuccess) and a
               BaseEventActivity host.
            // Type 1: records that the unsupported-update alert was dismissed, then reports it;
            // apply() saves in the background and does not block the click.
            1 -> {
                var updateAlert = activity as UpdateAlertHost
                var module: AppUpdateModuleImpl = RuntimeHolder.module
                RuntimeHolder.module.g().edit().putBoolean("nonSupportedUpdateAlertCancelled", true).apply()
                RuntimeHolder.sendEvent(
                    updateAlert.host,
                    UpdateEvent.NON_SUPPORTED_UPDATED_ALERT_IGNORED,
                )
            }

            // Type 2: the same sign-out chain as type 0, started from the nav drawer; the result
            // goes to SignOutResultHandler instead of a stub.
            2 -> {
                var homeViewModel = activity as HomeViewModel
                Analytics.logEvent("NAV DRAWER ITEM", "SIGN OUT CONFIRM", null)
                var progressDialog = ProgressDialog(homeViewModel.context)
                progressDialog.setMessage(progressDialog.context.getString(R.string.signout_progress))
                progressDialog.setIndeterminate(true)
                progressDialog.setCancelable(false)
                var compositeDisposable = homeViewModel.disposables
                var f = FeatureFlags.session()
                var b = f.runOn(AndroidSchedulers.mainThread())

                var task = Task(progressDialog, 1)
                var mapper = BoostFactorSet(29, task)

                val action = Functions.EMPTY_ACTION
                var tint = PeekCompletable(b, mapper, Functions.emptyConsumer(), action, action)

                var finisher = Finisher(homeViewModel, progressDialog)
                var signOutBinder = SignOutBinder(1, homeViewModel)

                var resultHandler = SignOutResultHandler(homeViewModel, 3)
                var mapper2 = CallbackAdapter(1, resultHandler)
                var consumer = CallbackCompletableObserver(mapper2, signOutBinder)

                try {
                    tint.subscribeObserver(DisposableObserverWrapper(consumer, finisher, 0))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    // As in type 0, any other failure leaves as the cause of a
                    // NullPointerException.
                    FatalErrors.throwIfFatal(e)
                    ErrorHooks.report(e)
                    val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                    npe.initCause(e)
                    throw npe
                }

                compositeDisposable.add(consumer)
            }

            // Type 3: the same sign-out chain again; signOutHandler takes the result and
            // ActionStub sits where the binder was in type 0.
            3 -> {
                var subLinkDropdownController = activity as SubLinkDropdownController
                Analytics.logEvent("NAV DRAWER ITEM", "SIGN OUT CONFIRM", null)
                var progressDialog = ProgressDialog(subLinkDropdownController.context)
                progressDialog.setMessage(progressDialog.context.getString(R.string.signout_progress))
                progressDialog.setIndeterminate(true)
                progressDialog.setCancelable(false)
                var compositeDisposable = subLinkDropdownController.disposables
                var f = FeatureFlags.session()
                var b = f.runOn(AndroidSchedulers.mainThread())

                var task = Task(progressDialog, 2)
                var mapper = CallbackAdapter(5, task)

                val action = Functions.EMPTY_ACTION
                var tint = PeekCompletable(b, mapper, Functions.emptyConsumer(), action, action)

                var finisher = Finisher(progressDialog, 2)
                var tl = ActionStub(2)
                var signOutHandler = DrawerSignOutHandler(subLinkDropdownController, 1)

                var mapper2 = CallbackAdapter(6, signOutHandler)
                var consumer = CallbackCompletableObserver(mapper2, tl)

                try {
                    tint.subscribeObserver(DisposableObserverWrapper(consumer, finisher, 0))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    // As in type 0, any other failure leaves as the cause of a
                    // NullPointerException.
                    FatalErrors.throwIfFatal(e)
                    ErrorHooks.report(e)
                    val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                    npe.initCause(e)
                    throw npe
                }

                compositeDisposable.add(consumer)
            }

            */
            // Type 4: deletes the profile image. The chain runs fetch, request, stub, transformer,
            // mapper, then the loader show and dismiss steps; success and error each go to their
            // own adapter.
            4 -> {
                var editProfileActivity = activity as EditProfileActivity
                EditProfileActivity.NO_FLAGS2
                Analytics.logEvent(
                    "PROFILE IMAGE EDIT",
                    "DELETE CONFIRM",
                    null,
                )
                // The loader dialog is not cancelable, so the user cannot hide it while the delete
                // is running.
                var dialog = Dialog(editProfileActivity, R.style.myDialogTheme)
                dialog.setCancelable(false)
                var inflater = UiUtils.getInflater(editProfileActivity)
                var inflate = inflater.inflate(R.layout.loader_dialog, null)
                dialog.setContentView(inflate)
                var compositeDisposable = editProfileActivity.compositeDisposable
                var a = FeatureFlags.fetch(editProfileActivity, null, null, 30)
                var request = ImageDeleteRequest(editProfileActivity, 2)
                var requestAdapter = FunctionAdapter(14, request)
                var requested = a.flatMapCompletable(requestAdapter as io.reactivex.functions.Function<String, Completable>)
                var stub = CallbackStub(10)
                var stubAdapter = FunctionAdapter(15, stub)
                var chained = requested.doOnError(stubAdapter)
                BuildInfo.versionCode
                var b = EventRepository.fetchUserDetails(
                    editProfileActivity,
                    editProfileActivity.eventId2,
                    editProfileActivity.portalId2,
                    false,
                    false,
                    24,
                ).ignoreElements()
                var b1 = chained.andThen(b)
                var mapper = ImageDeleteMapper(editProfileActivity, 1)

                val mapped = b1.toSingle(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                var showDialog = DialogActionHandler(dialog, 4)
                var showAdapter = FunctionAdapter(16, showDialog)
                var peeked = mapped.doOnSubscribe(showAdapter)
                var dismissDialog = DialogDismisser(dialog, 4)

                var c = peeked.doFinally(dismissDialog)
                var success = GalleryPickHandler(editProfileActivity, 0)
                var onSuccess = FunctionConsumer(success)
                var errorCallback = ErrorCallback(8)
                var onError = FunctionConsumer(errorCallback)

                var e = ConsumerSingleObserver(onSuccess, onError)
                c.subscribeWith(e)

                compositeDisposable.add(e)
            }

            /* Not in the build yet: type 5, see the note above.
            // Type 5: the same image delete as type 4 but from a fragment, so the dialog, inflater
            // and disposables come from the host activity.
            5 -> {
                var editProfileFragment = activity as EditProfileFragment
                Analytics.logEvent(
                    "PROFILE IMAGE EDIT",
                    "DELETE CONFIRM",
                    null,
                )
                var hostActivity = UiUtils.activityOf(editProfileFragment.hostContext())
                // This cast fails unless the fragment's host is a BaseEventActivity.
                var baseActivity = hostActivity as BaseEventActivity
                var dialog = Dialog(baseActivity, R.style.myDialogTheme)
                dialog.setCancelable(false)
                var inflater = UiUtils.getInflater(baseActivity)
                var inflate = inflater.inflate(R.layout.loader_dialog, null)
                dialog.setContentView(inflate)
                var compositeDisposable = baseActivity.disposables
                var a = FeatureFlags.fetch(baseActivity, null)
                var request = FragmentImageDeleteRequest(editProfileFragment, 2)
                var requestAdapter = CallbackAdapter(23, request)
                var requested = ChainStep(a, 5, requestAdapter)
                var stub = CallbackStub(11)
                var stubAdapter = CallbackAdapter(24, stub)
                var chained = ChainStep(requested, 2, stubAdapter)
                BuildInfo.versionCode
                var j0 = editProfileFragment.primaryKey()
                var k0 = editProfileFragment.secondaryKey()
                var b = BackstageHelper.transformer(baseActivity, j0, k0, false, false, 24)
                var b1 = chained.compose(b)
                var mapper = FragmentImageDeleteMapper(editProfileFragment, 2)

                val mapped = ComposeFlowUtils.assemble(MapStep(b1, 0, mapper))

                var showDialog = ShowDialogCallback(dialog, 7)
                var showAdapter = CallbackAdapter(25, showDialog)
                var peeked = PeekStep(mapped, showAdapter, 2)
                var dismissDialog = DismissDialogCallback(dialog, 7)

                var c = ComposeFlowUtils.assembleSingle(MapStep(peeked, 2, dismissDialog))
                var success = FragmentImageDeleteSuccess(editProfileFragment, 1)
                var onSuccess = FunctionConsumer(success)
                var errorCallback = ErrorCallback(11)
                var onError = FunctionConsumer(errorCallback)

                var e = ConsumerSingleObserver(onSuccess, onError)
                c.subscribeWith(e)

                compositeDisposable.add(e)
            }

            */
            6 -> {
                var eventActivity = activity as EventActivity
                EventActivity.COMPANION_ID
                eventActivity.signOut(EventCommand(22))
            }

            /* Not in the build yet: see the note above.
            7 -> {
                var hostActivity = activity as Activity
                ScreenLauncher.launch(
                    ScreenLauncher.INSTANCE,
                    hostActivity,
                    "1",
                    12,
                )
            }

            // Type 8: cancels login from the OTP screen.
            8 -> {
                var otpValidatorFragment = activity as OtpValidatorFragment
                Analytics.logEvent(
                    "OTP_VALIDATOR",
                    "CANCEL LOGIN CONFIRM",
                    null,
                )
                // Called here without a dialog, the !! throws before anything is reported.
                dialogInterface!!.dismiss()
                var resultReceiver = otpValidatorFragment.requireArgs()
                    .getParcelable<ResultReceiver>("login_extra_result_receiver")
                // The receiver is optional; without it the cancel goes unreported, but the host
                // still finishes.
                if (resultReceiver != null) {
                    var bundle = Bundle()
                    bundle.putString("login_result_key", "login_cancelled")
                    resultReceiver.send(110011, bundle)
                }
                otpValidatorFragment.requireHost().finish()
            }

            else -> {
                // Default type: saves the profile held by the view model, using the same chain
                // shape as the image delete.
                var editProfileActivity = activity as ProfileEditActivity
                ProfileEditActivity.DEFAULT_VALUE
                var c = Dialog(editProfileActivity, R.style.myDialogTheme)
                c.setCancelable(false)
                var inflater = UiUtils.getInflater(editProfileActivity)
                var inflate = inflater.inflate(R.layout.loader_dialog, null)
                c.setContentView(inflate)
                // profileState must hold a UserProfileEntity; null fails at the !! and another
                // type fails at the cast, in both cases before the request starts.
                var entity = editProfileActivity.getViewModel().profileState.value!! as UserProfileEntity
                var compositeDisposable = editProfileActivity.disposables
                var a = FeatureFlags.fetch(editProfileActivity, null)
                var request = ProfileUpdateRequest(editProfileActivity, 14, entity)
                // The profile is captured here, so later changes to profileState do not reach this
                // request.
                var requestAdapter = ValueCallbackAdapter(8, request)

                var requested = ChainStep(a, 5, requestAdapter)
                var stub = ResultStub(13)
                var stubAdapter = ValueCallbackAdapter(9, stub)

                var chained = ChainStep(requested, 2, stubAdapter)
                BuildInfo.versionCode
                var b = BackstageHelper.transformer(
                    editProfileActivity,
                    editProfileActivity.primaryKey(),
                    editProfileActivity.secondaryKey(),
                    false,
                    false,
                    24,
                )
                var b1 = chained.compose(b)
                var mapper = ProfileUpdateMapper(editProfileActivity, 0)

                val mapped = ComposeFlowUtils.assemble(MapStep(b1, 0, mapper))

                var showDialog = ShowDialogCallback(c, 10)
                var showAdapter = ValueCallbackAdapter(10, showDialog)
                var peeked = PeekStep(mapped, showAdapter, 2)
                var dismissDialog = DismissDialogCallback(c, 10)

                var d = ComposeFlowUtils.assembleSingle(MapStep(peeked, 2, dismissDialog))
                var success = ProfileUpdateSuccess(editProfileActivity, 0)
                var r = FunctionConsumer(success)
                var s = ErrorCallback(21)
                var e = FunctionConsumer(s)

                var e2 = ConsumerSingleObserver(r, e)
                d.subscribeWith(e2)

                compositeDisposable.add(e2)
            }
            */
        }
        return
    }
}
