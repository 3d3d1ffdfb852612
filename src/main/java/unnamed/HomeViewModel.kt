/*
 * Holds the home drawer's observable labels, visibility flags, icons and colours, which bindings
 * read. The constructor fills everything at once from RoleUtils messages, preferences, the site
 * cache and synchronous database reads. onStart subscribes to LOGIN_OBSERVABLE and to a one-value
 * user type stream, both delivered on the main thread, and keeps both subscriptions in
 * disposables. onDestroy disposes loginDisposable before the base class runs. requestLogin either
 * closes the drawer when already signed in or starts a login whose result comes back through
 * LOGIN_OBSERVABLE.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.zoho.backstage.R
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.model.site.Languages
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.room.BackstageDatabase
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity

import java.util.Locale
import androidx.databinding.ObservableBoolean
import androidx.room.RoomSQLiteQuery
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.room.util.query
import io.reactivex.internal.observers.ConsumerSingleObserver
import androidx.databinding.ObservableField
import androidx.databinding.Observable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions

class HomeViewModel(
	languageChangeCallback: (String?) -> Unit,
	context: Context,
	isIndividual: Boolean
) : BaseTile(context) {

	val languageChangeCallback: (String?) -> Unit
	lateinit var userDetailsData: UserDetailsEntity

	var userProfileData: UserProfileEntity? = null
	/**
	 * Disposed in onDestroy only when non-null.
	 */
	var loginDisposable: ConsumerSingleObserver<*>? = null

	val noPeopleIcon: Drawable?
	@JvmField val progressVisible: ObservableField<UserProfileEntity?>
	val accentColor: Int
	@JvmField val dimmedColor: Int
	@JvmField val guestLabel: String
	@JvmField val welcomeText: ObservableField<String?>
	val statusBarHeight: Float
	@JvmField val headerText: ObservableField<String?>
	val headerBinderColor: LiveDataValue
	@JvmField val avatarHolder: ObservableColor
	val timeZoneText: ObservableField<String?>

	val database: BackstageDatabase = DatabaseProvider.getDatabase()
	val searchVisible: ObservableBoolean
	private val hasMultiplePortalEvents: Boolean

	@JvmField var userType: UserType = UserType.INDIVIDUAL
	@JvmField val loginLabel: String?
	@JvmField val signOutLabel: String?
	@JvmField val loginButtonText: ObservableField<String?>
	private val eventsLabel: String?

	private val ticketsLabel: String?
	private val boothLabel: String?
	private val leadsLabel: String?
	@JvmField val boothVisible: ObservableBoolean
	@JvmField val leadsVisible: ObservableBoolean
	@JvmField val ticketsVisible: ObservableBoolean
	@JvmField val sponsorVisible: ObservableBoolean
	@JvmField val sessionsVisible: ObservableBoolean
	@JvmField val ordersVisible: ObservableBoolean

	private val ordersLabel: String?
	private val sponsorLabel: String?
	private val sessionsLabel: String?
	val searchText: ObservableField<String?>
	val leaderboardVisible: ObservableBoolean
	val leaderboardLabel: String?
	@JvmField val menuExpanded: ObservableBoolean
	@JvmField val signOutVisible: ObservableBoolean

	val briefcaseLabel: String?
	val eventsVisible: ObservableBoolean
	val sessionsTitle: String
	val isIndividual: ObservableBoolean
	private val isLicensedExhibitor: Boolean
	val exhibitorVisible: ObservableBoolean

	private val accountIcon: Drawable?
	private val settingsIcon: Drawable?
	private val currentIcon: ObservableField<Drawable?>
	private val languages: List<Languages>?
	private val hasMultipleLanguages: Boolean
	@JvmField val languageText: ObservableField<String?>

	val chatText: ObservableField<String?>
	val chatVisible: ObservableBoolean

	init {
		this.languageChangeCallback = languageChangeCallback

		this.noPeopleIcon = ThemeUtilsKt.getThemedDrawable(R.drawable.no_people_140px)
		this.progressVisible = ObservableField<UserProfileEntity?>()
		this.accentColor = ColorConstants.primaryColor
		// The accent colour at 0.7 alpha.
		this.dimmedColor = ThemeUtilsKt.withAlpha(accentColor, 0.7F)
		this.guestLabel = StringHelper.concat(" ", RoleUtils.getMessage("lbl.guest"))
		this.welcomeText = ObservableField<String?>("")

		val resources = context.resources
		// Looks up the platform's own status_bar_height dimen by name. getIdentifier returns 0
		// when the dimen is absent, so the height falls back to 0F.
		val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
		this.statusBarHeight = if (resId > 0) resources.getDimensionPixelSize(resId)
			.toFloat()
		else
			0F

		this.headerText = ObservableField<String?>()
		this.headerBinderColor = LiveDataValue(headerText, arrayOf<Observable>(headerText), 0)
		this.avatarHolder = ObservableColor(accentColor)

		// If the label is "Time zone" and the stored zone is "UTC", the text becomes "Time zone -
		// UTC".
		val timeZoneTitle = TextUtils.concat(RoleUtils.getMessage("lbl.time.zone"), " - ")
		val timeZone = AppPreferences.getTimeZone()
		this.timeZoneText = ObservableField<String?>(TextUtils.concat(timeZoneTitle, timeZone)
			.toString())

		this.searchVisible = ObservableBoolean(true)
		// Only portal builds count stored events; every other app type is treated as having
		// several. The count must exceed 1, so 0 or 1 stored events give false.
		this.hasMultiplePortalEvents =
			if (AppConfig.appType == AppType.PORTAL) {
				// Counts the stored portal events directly through the DAO's database
				val portalEventMetaDao = database.portalEventMetaDao()
				val query = RoomSQLiteQuery.acquire("SELECT count(*) from PortalEventMeta", 0)
				val roomDatabase = portalEventMetaDao.database
				// Room's check throws on the main thread unless the database allows main-thread
				// queries, so in portal builds this constructor has to run off the main thread.
				roomDatabase.assertNotMainThread()
				val cursor: Cursor = query(roomDatabase, query, false)
				// moveToFirst is false on an empty cursor, giving 0. The finally block closes the
				// cursor and releases the pooled query even when reading throws.
				val count = try {
					if (cursor.moveToFirst()) cursor.getInt(0) else 0
				} finally {
					cursor.close()
					query.release()
				}
				count > 1
			} else true

		val loginText = RoleUtils.getMessage("lbl.login")
		// Uppercased with the device locale. It stays null when the message is missing, so
		// loginButtonText then starts as null.
		val loginUppercase = loginText?.uppercase(Locale.getDefault())
		this.loginLabel = loginUppercase
		this.signOutLabel = RoleUtils.getMessage("lbl.sign.out")
		this.loginButtonText = ObservableField<String?>(loginLabel)

		// Multi-event builds label this entry as a search; the other builds use the all-events
		// label.
		val eventsLabelText =
			if (AppConfig.appType == AppType.MULTI_EVENT) RoleUtils.getMessage("lbl.search.events")
		else RoleUtils.getMessage("lbl.all.events")
		this.eventsLabel = eventsLabelText

		this.ticketsLabel = RoleUtils.getMessage("lbl.your.tickets")
		this.boothLabel = RoleUtils.getMessage("lbl.manage.booth")
		this.leadsLabel = RoleUtils.getMessage("lbl.my.leads")

		this.boothVisible = ObservableBoolean()
		this.leadsVisible = ObservableBoolean()
		this.ticketsVisible = ObservableBoolean()
		this.sponsorVisible = ObservableBoolean()
		this.sessionsVisible = ObservableBoolean()
		this.ordersVisible = ObservableBoolean()

		this.ordersLabel = RoleUtils.getMessage("lbl.your.orders")
		this.sponsorLabel = RoleUtils.getMessage("lbl.my.sponsor.details")
		this.sessionsLabel = RoleUtils.getMessage("lbl.my.sessions")
		this.searchText = ObservableField<String?>("")
		this.leaderboardVisible = ObservableBoolean()
		this.leaderboardLabel = RoleUtils.getMessage("lbl.leaderboard")
		this.menuExpanded = ObservableBoolean(false)
		this.signOutVisible = ObservableBoolean(false)
		this.briefcaseLabel = RoleUtils.getMessage("lbl.my.briefcase")
		this.eventsVisible = ObservableBoolean(false)
		// Falls back to the literal English title when the message is missing.
		this.sessionsTitle = RoleUtils.getMessage("lbl.your.sessions") ?: "Your Sessions"

		this.isIndividual = ObservableBoolean(isIndividual)

		// The same portalId + eventId key is used again for the language lookup below.
		val userDetailsKey = portalId + eventId
		val userDetails = database.userDetailsDao().getUserDetailsById(userDetailsKey)
		// A missing user details row counts as not a licensed exhibitor.
		this.isLicensedExhibitor = userDetails?.isLicensedExhibitor == true
		this.exhibitorVisible = ObservableBoolean()

		this.accountIcon = ThemeUtilsKt.getTintedDrawable(
			R.drawable.ic_account_settings,
			R.color.white
		)
		this.settingsIcon = ThemeUtilsKt.getTintedDrawable(
			R.drawable.ic_settings_black_48px,
			R.color.white
		)
		this.currentIcon = ObservableField<Drawable?>(accountIcon)
		this.languages = SiteDataHolder.getInstance().languages as List<Languages>?
		this.hasMultipleLanguages = (languages?.count { !it.disabled } ?: 0) > 1
		val languageHeader = TextUtils.concat(
			RoleUtils.getMessage("lbl.language"),
			"/"
		)
		// The language stored for this user and event wins. The predicate calls getLanguageId on
		// the database once for each language it checks. If nothing matches, the app-wide
		// preference id is tried. If that also fails, the text ends with just the label and "/".
		var languageName = languages?.find {
			it.id == DatabaseProvider.getDatabase().userDetailsDao().getLanguageId(portalId + eventId)
		}?.name
		if (languageName == null) {
			languageName = languages
				?.find { it.id == AppPreferences.getLanguageId() }
				?.name
		}
		this.languageText = ObservableField<String?>(
			TextUtils.concat(languageHeader, languageName.orEmpty())
				.toString()
		)
		this.chatText = ObservableField<String?>(
			RoleUtils.getMessage("lbl.chat.with.us")
		)
		// Set once from the login state at construction.
		this.chatVisible = ObservableBoolean(AuthManager.isLoggedIn())
	}

	/**
	 * Each call adds two new subscriptions to disposables. Login events go to HomeViewModelAction
	 * with code 2. The second stream emits a single UserType.INDIVIDUAL, turned into a state flow.
	 * Its value goes to UserProfileUiUpdater, and the second consumer is HomeViewModelAction with
	 * code 3.
	 */
	override fun onStart() {
		val loginEvents = LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread())
		val call = HomeViewModelAction(this, 2)
		val loginDisposptr = ComposeFlowUtils.subscribeWithHandler(
			loginEvents,
			call
		)
		this.disposables.add(loginDisposptr)

		val userDetails = io.reactivex.Observable.just(UserType.INDIVIDUAL)
			.observeOn(AndroidSchedulers.mainThread())

		val stateFlow = ComposeFlowUtils.toStateFlow(userDetails)
		val consumer = FunctionConsumer(UserProfileUiUpdater(this, 0))
		val callbacks = FunctionConsumer(HomeViewModelAction(this, 3))

		val disposable = stateFlow.subscribe(consumer, callbacks)

		this.disposables.add(disposable)
	}

	/**
	 * Only loginDisposable is disposed here. The onStart subscriptions live in disposables, not in
	 * this field.
	 */
	override fun onDestroy() {
		val disposable1 = this.loginDisposable
		if (disposable1 != null) {
			DisposableHelper.dispose(disposable1)
		}
		super.onDestroy()
	}

	fun requestLogin() {
		val context = this.context
		val activityResolver = UiUtils.findActivity(context)
		// A context that does not resolve to a BaseActivity throws DetailException(5) before the
		// login state is checked.
		val baseActivity = activityResolver as? BaseActivity ?: throw DetailException(5)
		if (AuthManager.isLoggedIn()) {
			// When signed in, this cast throws ClassCastException if the activity is not an
			// EventActivity. EventActivityTask 18 is posted after the drawer closes.
			val activityContext = UiUtils.findActivity(context)
				as EventActivity
			activityContext.closeDrawer()
			activityContext.runOnUiThread(
				EventActivityTask(
					activityContext,
					18
				)
			)
			return
		}
		val disposables = baseActivity.disposables
		val loginRequest = AuthManager.login(
			context,
			null,
			null,
			30
		)
		// The signed-in state reaches this model through LOGIN_OBSERVABLE, so the session id is not
		// used here.
		val resultReceiver = Functions.emptyConsumer<String>()
		val handler =
			HomeViewModelAction(this, 5)
		val helper = FunctionConsumer(handler)
		// Success is ignored and errors go to HomeViewModelAction with code 5.
		val subscriber = ConsumerSingleObserver(resultReceiver, helper)
		loginRequest.subscribe(subscriber)
		// Tracked in the activity's disposables rather than this model's, so this model's
		// onDestroy does not cancel the login.
		disposables.add(subscriber)
	}

	/**
	 * The drawer's title: the event's name from the site cache.
	 */
	fun getTitle(): String {
		val data = SiteDataHolder.getInstance().siteCacheData?.data
		val eventId = data?.events?.firstOrNull()?.id
		// With no cache, no events or no matching translation, the title falls back to the app
		// name.
		return data?.eventTranslations?.firstOrNull { it.event == eventId }?.name ?: context.getString(R.string.app_name)
	}

	/**
	 * The header button: "Sign in" while signed out, else the signed-in user's email.
	 */
	fun getButtonText(): String {
		if (!AuthManager.isLoggedIn()) {
			return RoleUtils.getMessage("lbl.login") ?: context.getString(R.string.sign_in)
		}
		// An empty stored email falls back to the account settings string.
		return AppPreferenceStore.getEmail().ifEmpty { context.getString(R.string.account_settings) }
	}

	fun updateAccountIcon() {
		// Ordinal 0 shows the account icon and also turns booth visibility on. Ordinal 1 shows the
		// settings icon and leaves boothVisible unchanged. Any other ordinal throws
		// NoWhenBranchMatchedException.
		val ordinal = userType.ordinal
		val icon = currentIcon
		if (ordinal != 0) {
			if (ordinal != 1) {
				throw NoWhenBranchMatchedException()
			}
			icon.set(settingsIcon)
		} else {
			icon.set(accountIcon)
			boothVisible.set(true)
		}
	}
}
