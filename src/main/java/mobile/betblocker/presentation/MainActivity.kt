/*
 * Entry screen that decides where the user goes based on the stored restriction state. On creation
 * it applies any language passed in the launch intent, wires the two setup buttons and the
 * language spinner, then runs processData. If the block period has expired, a dialog appears;
 * confirming it asks MainViewModel to check the period with the server. The observed answer either
 * clears the restriction preferences and stops the VPN service, or sends the user to the
 * dashboard. An active restriction goes straight to the dashboard; otherwise a Chrome DNS hint may
 * appear. Both setup buttons require the draw-over-other-apps permission first.
 */
package mobile.betblocker.presentation

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import mobile.betblocker.R
import mobile.betblocker.databinding.ActivityMain2Binding
import mobile.betblocker.helpers.Utils
import mobile.betblocker.helpers.getLastChangedLanguage
import mobile.betblocker.helpers.isChromeVersionGreaterThan85
import mobile.betblocker.helpers.onLanguageSelected
import mobile.betblocker.helpers.openToChromeBrowser
import mobile.betblocker.helpers.setLocale
import mobile.betblocker.helpers.setOnSingleClickListener
import mobile.betblocker.helpers.showChromeDnsDialog
import mobile.betblocker.presentation.activation.RestrictionSetupActivity
import mobile.betblocker.presentation.activation.language.Language
import mobile.betblocker.presentation.activation.language.LanguageAdapter
import mobile.betblocker.presentation.dashboard.DashboardActivity
import mobile.betblocker.presentation.dialog.CustomAlertDialog
import mobile.betblocker.presentation.dialog.VideoDialogFragment
import mobile.betblocker.presentation.extensions.hasOverlayDrawPermission
import mobile.betblocker.presentation.extensions.showMessage
import mobile.betblocker.presentation.utils.DataHolder
import mobile.betblocker.presentation.utils.PreferenceHelper
import mobile.betblocker.presentation.utils.PreferenceHelper.set
import mobile.betblocker.services.ServiceHelper
import mobile.betblocker.services.VPNService

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMain2Binding, MainViewModel>() {

    companion object {
        private const val LANGUAGE_KEY = "LANGUAGE_KEY"

        /**
         * The language may be null. onCreate treats a missing extra like an empty one and leaves
         * the locale unchanged. The slide animation is applied to the caller's transition.
         */
        fun start(fromActivity: Activity, language: String? = null) {
            val intent = Intent(fromActivity, MainActivity::class.java)
            intent.putExtra(LANGUAGE_KEY, language)
            fromActivity.startActivity(intent)
            fromActivity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    private val preference by lazy { PreferenceHelper.defaultPrefs(this) }

    /**
     * If the requested permission is denied, this screen closes. If it is granted, nothing further
     * happens.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted)
                finish()
        }

    /**
     * The result callback is empty. The overlay permission is checked again only on the next
     * setup-button press, through isOverlayPermissionActive.
     */
    private val requestDrawOverlayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun getViewModelClassName() = MainViewModel::class.java

    override fun getLayoutResId() = R.layout.activity_main2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, so setLocale runs only when a non-empty code
        // was passed.
        val selectedLanguage = intent.getStringExtra(LANGUAGE_KEY) ?: ""

        if (selectedLanguage.isNotEmpty()) {
            setLocale(selectedLanguage)
        }
        // processData runs last because it may open the dashboard and finish this activity.
        // Listeners, the observer and the spinner are wired before that.
        setClickListeners()
        setObservers()
        setSpinner()
        processData()
    }
    private fun setClickListeners() {
        binding.btnGamblingExclusion.setOnSingleClickListener {
            // Setup opens only if the overlay permission is already held. Otherwise the request
            // dialog is shown and this press is dropped, so the user must tap again after
            // granting.
            if (isOverlayPermissionActive()) {
                RestrictionSetupActivity.start(this, isParental = false)
            }
        }
        binding.btnParentalControl.setOnSingleClickListener {
            if (isOverlayPermissionActive()) {
                RestrictionSetupActivity.start(this, isParental = true)
            }
        }
    }

    private fun setObservers() {
        // This receives the server's answer to checkRestrictionPeriod, which is requested only
        // from the expiry dialog's positive button. true lifts the restriction locally; false
        // shows a message and opens the dashboard.
        viewModel.canRestrictionBeLifted.observe(this) { isLifted ->
            if (isLifted) {
                shutDownVPN()
            } else {
                showMessage(getString(R.string.respect_the_rules))
                goToRestrictionActivity()
            }
        }
    }

    private fun setSpinner() {
        val languageAdapter = LanguageAdapter(this, Language.getLanguageList())
        binding.spLanguage.adapter = languageAdapter
        // With no saved language, an empty name is looked up in the adapter to get the initial
        // position.
        val languageName = getLastChangedLanguage(this) ?: ""
        binding.spLanguage.setSelection(languageAdapter.getItemPosition(languageName))
        // Each selection passes the chosen language code to setLocale.
        binding.spLanguage.onLanguageSelected { languageCode: String -> setLocale(languageCode) }
    }

    /**
     * The expiry check returns early, so an ended period shows only the stop dialog. An active
     * restriction opens the dashboard and finishes this screen, so the Chrome DNS check below
     * runs only without one.
     */
    private fun processData() {
        if (isRestrictionExpired()) {
            showRestrictionExpireDialog()
            return
        }
        if (hasActiveRestriction()) {
            goToRestrictionActivity()
            return
        }
        showDisableChromeDnsDialog()
    }

    /**
     * The period counts as expired only when an end time is stored and now is past it. Example: a
     * stored end of 1000 with now at 2000 gives true. A stored 0 (the default, or the value
     * shutDownVPN writes) gives false whatever the time.
     */
    private fun isRestrictionExpired() =
        Calendar.getInstance().timeInMillis > preference.getLong("block_period_end_mills", 0) &&
                preference.getLong(
                    "block_period_end_mills",
                    0
                ) != 0L

    /**
     * Either restriction flag alone counts as active.
     */
    private fun hasActiveRestriction() =
        preference.getBoolean("gambling_restriction_activate", false) ||
                preference.getBoolean("parental_restriction_activate", false)

    /**
     * Returns false and opens the request dialog when the permission is missing. Callers must not
     * proceed on false.
     */
    private fun isOverlayPermissionActive(): Boolean {
        var isActive = true
        if (!hasOverlayDrawPermission()) {
            showOverlayRequestDialog()
            isActive = false
        }
        return isActive
    }

    private fun showOverlayRequestDialog() {
        val dialog = CustomAlertDialog(
            this,
            title = resources.getString(R.string.request_permissions),
            message = resources.getString(R.string.overlay_description),
            callback = object : CustomAlertDialog.OnDialogCallback {
                override fun onPositiveButtonClicked() {
                    // Opens the system overlay-permission screen for this package. If no activity
                    // handles that intent, the failure is recorded to Crashlytics and the user
                    // sees nothing.
                    try {
                        requestDrawOverlayLauncher.launch(
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:$packageName")
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        FirebaseCrashlytics.getInstance()
                            .recordException(Throwable("showOverlayRequestDialog() activity not found"))
                    }
                }

                override fun onNegativeButtonClicked() {}
            })
        // The dialog is not cancelable, so it can only be left through its buttons. The negative
        // callback does nothing.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun showDisableChromeDnsDialog() {
        // The hint appears only when the Chrome version check passes and the stored "shown" flag
        // is false.
        if (isChromeVersionGreaterThan85() && !preference.getBoolean(
                Utils.PREFERENCES_CHROME_DNS_SHOWN,
                false
            )
        ) {
            // The first action opens Chrome. The second plays the video at
            // DataHolder.chromeDnsUrl, or shows a message when that URL is null.
            showChromeDnsDialog({
                openToChromeBrowser()
            }, {
                DataHolder.chromeDnsUrl.let {
                    if (it != null) {
                        val dialogFragment = VideoDialogFragment.newInstance(it)
                        dialogFragment.show(supportFragmentManager, "video_dialog_fragment")
                    } else showMessage("Video is missing")
                }
            })
        }
    }

    private fun showRestrictionExpireDialog() {
        CustomAlertDialog(
            this,
            message = resources.getString(R.string.your_restriction_period_is_expire_ndo_you_want_to_stop_this_restriction),
            callback = object : CustomAlertDialog.OnDialogCallback {
                // The result comes back asynchronously through the canRestrictionBeLifted observer
                // set up in setObservers.
                override fun onPositiveButtonClicked() {
                    viewModel.checkRestrictionPeriod()
                }

                // Declining keeps the restriction and goes to the dashboard.
                override fun onNegativeButtonClicked() {
                    goToRestrictionActivity()
                }
            },
            showNegative = true
        ).show()
    }

    /**
     * Returns true only when write-storage access is already granted. Otherwise it launches the
     * request and returns false; a denial then finishes the activity through
     * requestPermissionLauncher.
     */
    private fun isStoragePermissionGranted(): Boolean {
        var isGranted = true
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            isGranted = true
        } else {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            isGranted = false
        }
        return isGranted
    }

    private fun goToRestrictionActivity() {
        DashboardActivity.start(this@MainActivity)
        // Finishing means Back from the dashboard does not return to this screen.
        finish()
    }

    private fun shutDownVPN() {
        // A disconnect action is sent only if the VPN service is running.
        if (ServiceHelper.isMyServiceRunning(this, VPNService::class.java)) {
            startService(
                Intent(this, VPNService::class.java)
                    .setAction(VPNService.ACTION_DISCONNECT)
            )
        }
        // The preferences are cleared whether or not the service ran. With both flags false and
        // the end time 0, processData later finds neither an expired nor an active restriction.
        preference.set("gambling_restriction_activate", false)
        preference.set("parental_restriction_activate", false)
        preference.set("block_period_end_mills", 0L)
    }
}
