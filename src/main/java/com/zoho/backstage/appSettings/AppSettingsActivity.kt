/*
 * Shows the app settings screen. It builds its view model through a class-keyed factory taken from
 * the application's component and colours the toolbar to contrast with the theme's primary colour.
 * It shows a version label and fills the list through an adapter whose callback finishes the
 * activity. Three view-model streams then drive the screen: loading toggles a modal dialog,
 * account state can open account settings once, and closeScreen finishes the activity.
 */
package com.zoho.backstage.appSettings

import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.google.common.collect.ImmutableMap
import androidx.databinding.DataBindingUtil
import com.zoho.backstage.R
import unnamed.Actions
import unnamed.AppContextHolder
import unnamed.BaseApplication
import unnamed.EdgeToEdgeKt
import unnamed.AppSettingsViewModel
import unnamed.ActivityAppSettingsBinding
import unnamed.AppsettingsAdapter
import unnamed.BaseActivity
import unnamed.FlavorCommunicator
import unnamed.InsetsMode
import unnamed.RoleUtils
import unnamed.ThemeUtilsKt
import unnamed.UiUtils

class AppSettingsActivity : BaseActivity() {
    private val binding: ActivityAppSettingsBinding by lazy { DataBindingUtil.setContentView<ActivityAppSettingsBinding>(this, R.layout.activity_app_settings) }
    private lateinit var viewModelFactory: Actions
    lateinit var flavorCommunicator: FlavorCommunicator

    /**
     * viewModels resolves lazily, so viewModelFactory has to be assigned in onCreate before the
     * first read of viewModel, which happens at the isLoading observer.
     */
    val viewModel by viewModels<AppSettingsViewModel> {
        viewModelFactory
    }

    /**
     * Limits the automatic opening of account settings to the first account-state emission.
     */
    private var firstLaunch = true

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        EdgeToEdgeKt.applyEdgeToEdge(this)
        val component = (applicationContext as BaseApplication).component
        // The factory maps the AppSettingsViewModel class to the component's provider, so only
        // that view model type can be built through it.
        viewModelFactory = Actions(ImmutableMap.of(AppSettingsViewModel::class.java, component.settingsViewModelProvider))
        flavorCommunicator = component.flavorCommunicatorProvider.get()
        EdgeToEdgeKt.applyStatusOnlyInsets(binding.toolbar)
        EdgeToEdgeKt.applyInsets(binding.root, InsetsMode.NAVIGATION_ONLY)
        UiUtils.applyStatusBarTheme(this, binding.root, false, null, 14)
        with(binding.toolbar) {
            // A light primary colour gets black title text and a dark one gets white. The
            // navigation icon is tinted with the same colour.
            val titleColor = if (UiUtils.isLightColor(ThemeUtilsKt.getThemeColor(null, "primaryColor"))) Color.BLACK else Color.WHITE
            setTitleTextColor(titleColor)
            navigationIcon?.setColorFilter(PorterDuffColorFilter(titleColor, PorterDuff.Mode.SRC_IN))
            // Uses the server-supplied label when one exists and falls back to the bundled string
            // resource otherwise.
            title = RoleUtils.getMessage("lbl.settings") ?: getString(R.string.settings)
            ViewCompat.setElevation(
                this,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, AppContextHolder.get().resources.displayMetrics)
            )
            setSupportActionBar(this)
            setNavigationOnClickListener { onBackPressed() }
        }

        // When the label lookup returns null, plus is skipped through the safe call and the
        // formatted string resource is used instead.
        val versionName = RoleUtils.getMessage("lbl.app.version")?.plus(" 1.13.4")
            ?: getString(R.string.version, "1.13.4")
        binding.versionText.text = versionName
        val appsettingsAdapter = AppsettingsAdapter(flavorCommunicator) { finish() }
        binding.recyclerView.adapter = appsettingsAdapter

        val dialog = Dialog(this, R.style.myDialogTheme)
        // Because the dialog cannot be cancelled, Back or an outside tap cannot dismiss it while
        // loading is in progress.
        dialog.setCancelable(false)
        dialog.setContentView(LayoutInflater.from(dialog.context).inflate(R.layout.loader_dialog, null))

        // Both null and false dismiss the dialog; only true shows it.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) dialog.show() else dialog.dismiss()
        }

        val showAccountSettings = intent?.getBooleanExtra("show account settings", false) ?: false
        viewModel.accountState.observe(this) {
            // Opening happens only when the launching intent asked for account settings, and only
            // on the first emission, so later account-state updates do not reopen it.
            if (showAccountSettings && firstLaunch) {
                firstLaunch = false
                viewModel.openAccountSettings()
            }
        }

        // Any emission from closeScreen finishes the activity, whatever its value.
        viewModel.closeScreen.observe(this) { finish() }

    }

}
