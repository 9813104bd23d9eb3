/*
 * Hosts the main screen once blocking is set up, and drives the device through device admin, VPN
 * consent and accessibility service, in that order. Startup builds a DashboardUiModel from the
 * launch extra or from shared preferences, then asks UpdateHostHelper to update the DNS host for
 * the chosen block profile. The helper's onComplete callback checks what is still missing and
 * starts the next step. Result launchers loop back into that chain when a system screen returns.
 * Shared preferences hold all saved settings, and clearData wipes them and returns to
 * MainActivity.
 */
package mobile.betblocker.presentation.dashboard

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import mobile.betblocker.R
import mobile.betblocker.data.network.models.SuggestSiteRequest
import mobile.betblocker.databinding.ActivityDashboardBinding
import mobile.betblocker.helpers.Profile
import mobile.betblocker.helpers.Utils
import mobile.betblocker.helpers.getLastChangedLanguage
import mobile.betblocker.helpers.onLanguageSelected
import mobile.betblocker.helpers.setLocale
import mobile.betblocker.presentation.MainActivity
import mobile.betblocker.presentation.activation.language.Language
import mobile.betblocker.presentation.activation.language.LanguageAdapter
import mobile.betblocker.presentation.dashboard.models.DashboardUiModel
import mobile.betblocker.presentation.dialog.ContactUsDialog
import mobile.betblocker.presentation.dialog.CustomAlertDialog
import mobile.betblocker.presentation.dialog.DeviceManagerHelper
import mobile.betblocker.presentation.dialog.HyperlinkAlertDialog
import mobile.betblocker.presentation.dialog.PasswordDialog
import mobile.betblocker.presentation.dialog.RestrictionPeriodDialogFragment
import mobile.betblocker.presentation.dialog.SuggestWebsiteDialog
import mobile.betblocker.presentation.dialog.UpdateHostHelper
import mobile.betblocker.presentation.dialog.UploadFileHelper
import mobile.betblocker.presentation.dialog.VideoDialogFragment
import mobile.betblocker.presentation.edit.EditOption
import mobile.betblocker.presentation.edit.RestrictionEditActivity
import mobile.betblocker.presentation.extensions.showMessage
import mobile.betblocker.presentation.utils.DataHolder
import mobile.betblocker.presentation.utils.PreferenceHelper
import mobile.betblocker.presentation.utils.PreferenceHelper.set
import mobile.betblocker.presentation.utils.getDeviceName
import mobile.betblocker.presentation.utils.getOSVersion
import mobile.betblocker.presentation.utils.getUserId
import mobile.betblocker.presentation.utils.getVersionName
import mobile.betblocker.services.ServiceHelper
import mobile.betblocker.services.UpdateWorker
import mobile.betblocker.services.VPNService

/**
 * Receives UpdateHostHelper results through onComplete and onError; each refreshHostData call
 * reruns the admin, VPN and accessibility checks from the top.
 */
@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity<ActivityDashboardBinding, DashboardViewModel>(),
    UpdateHostHelper.UpdateHostCallback {
    override fun getLayoutResId() = R.layout.activity_dashboard
    override fun getViewModelClassName() = DashboardViewModel::class.java
    /**
     * Set only while a wait for the accessibility service is pending; onDestroy unregisters it
     * when present.
     */
    private var accessibilityBroadcastReceiver: AccessibilityBroadcastReceiver? = null

    /**
     * Default shared preferences: read by generateUiModel and the GamStop flag check, written by
     * the GamStop dialog, and cleared in full by clearData.
     */
    private val preference: SharedPreferences by lazy {
        PreferenceHelper.defaultPrefs(this)
    }

    private val uploadFileHelper: UploadFileHelper by lazy {
        UploadFileHelper(this)
    }

    /**
     * Registers this activity as the callback when first used, so every updateDnsHost call ends in
     * onComplete or onError here.
     */
    private val updateHostHelper: UpdateHostHelper by lazy {
        UpdateHostHelper(this).apply { setHostCallback(this@DashboardActivity) }
    }

    private val deviceManagerHelper: DeviceManagerHelper by lazy {
        DeviceManagerHelper(this)
    }

    companion object {
        /**
         * Bundle key for a parcelable DashboardUiModel; when it is absent or null, init rebuilds
         * the model from preferences.
         */
        const val EXTRA_UI_MODEL = "restriction_ui_model"
        /**
         * Broadcast action that AccessibilityBroadcastReceiver listens for once the user has been
         * sent to accessibility settings.
         */
        const val SERVICE_STARTED = "accessibility_service_started"

        /**
         * CLEAR_TASK with NEW_TASK makes the dashboard the only activity in a new task, so Back
         * cannot return to the caller.
         */
        fun start(fromActivity: Activity, uiModel: DashboardUiModel? = null) {
            val starter = Intent(fromActivity, DashboardActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
                .putExtras(bundleOf(EXTRA_UI_MODEL to uiModel))
            fromActivity.startActivity(starter)
            fromActivity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    /**
     * Hands the picked images or videos to uploadFileHelper, whose parts are sent later with a
     * contact-us request; a cancelled picker changes nothing.
     */
    private val uploadFilesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                uploadFileHelper.uploadFiles(it)
            }
        }
    }

    // Asks again for the VPN permission until the user grants it
    private val prepareServiceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // Both declined results reopen the system consent screen through prepareVpnService, so
            // the flow cannot go on without VPN permission.
            Activity.RESULT_CANCELED, Activity.RESULT_FIRST_USER -> prepareVpnService()
            // With consent granted, the service starts and the accessibility step follows at once,
            // without waiting for another onComplete.
            Activity.RESULT_OK -> {
                startVpnService()
                showAccessibilityDialog()
            }
        }
    }

    // Asks again for device admin rights until the user grants them
    private val deviceAdminLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // Once admin rights are granted, the VPN step follows directly.
            Activity.RESULT_CANCELED, Activity.RESULT_FIRST_USER -> launchDeviceAdminForResult()
            Activity.RESULT_OK -> prepareVpnService()
        }
    }

    /**
     * Handles results from the edit screen; results other than RESULT_OK leave the dashboard
     * unchanged.
     */
    private val editRestrictionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The edit screen asks for a full shutdown through this extra; its value is not read,
            // only its presence.
            if (result.data?.hasExtra(RestrictionEditActivity.EXTRA_SHOULD_SHUT_DOWN) == true) {
                clearData()
            } else {
                // Rebuilds the model from preferences rather than from the result intent, then
                // refreshes the DNS host, which reruns the onComplete checks.
                viewModel.setUiModel(generateUiModel())
                refreshHostData()
            }
        }
    }

    /**
     * Order matters: init must set the model before refreshHostData, because getVpnProfile reads
     * the model's current value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        setSpinner()
        setClickListeners()
        setObservers()
        // Loading stays on until startVpnService or the final branch of onComplete turns it off.
        viewModel.apply {
            setLoading(true)
            checkDeactivationAvailable()
        }
        refreshHostData()
    }

    private fun init() {
        binding.viewModel = viewModel
        // The extra wins over preferences; with no extra, or a null one, the saved settings are
        // used.
        intent.extras?.getParcelable<DashboardUiModel>(EXTRA_UI_MODEL)?.let {
            viewModel.setUiModel(it)
        } ?: run { viewModel.setUiModel(generateUiModel()) }
        binding.tvVersionName.text = resources.getString(R.string.version, this.getVersionName())
        binding.tvUserId.text = resources.getString(R.string.user_id, getUserId(this))
        binding.tvCharityNumber.movementMethod = LinkMovementMethod.getInstance()
        binding.tvFindHelp.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Each restriction button opens the edit screen through editRestrictionLauncher, so its result
     * is handled in one place.
     */
    private fun setClickListeners() {
        binding.apply {
            ivShutDown.setOnClickListener {
                showPasswordDialog()
            }

            btnContactUs.setOnClickListener {
                showContactUsDialog()
            }

            btnSuggestSite.setOnClickListener {
                showSuggestWebsiteDialog()
            }

            btnInfoSites.setOnClickListener {
                editRestrictionLauncher.launch(
                    RestrictionEditActivity.createIntent(
                        this@DashboardActivity,
                        EditOption.INFO
                    )
                )
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

            btnGamblingSites.setOnClickListener {
                editRestrictionLauncher.launch(
                    RestrictionEditActivity.createIntent(
                        this@DashboardActivity,
                        EditOption.GAMBLING
                    )
                )
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

            btnPornoSites.setOnClickListener {
                editRestrictionLauncher.launch(
                    RestrictionEditActivity.createIntent(
                        this@DashboardActivity,
                        EditOption.PORN
                    )
                )
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

            btnEditPeriodRestriction.setOnClickListener {
                // Parental restrictions open the REMOVAL option, and self restrictions open
                // LENGTH.
                editRestrictionLauncher.launch(
                    RestrictionEditActivity.createIntent(
                        this@DashboardActivity,
                        if (this@DashboardActivity.viewModel.isParentalRestriction()) EditOption.REMOVAL else EditOption.LENGTH
                    )
                )
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

            // A newly chosen date turns loading back on and refreshes the DNS host; closing the
            // dialog without a date does nothing here.
            btnEditCalendarRestriction.setOnClickListener {
                val restrictionPeriodDialogFragment =
                    RestrictionPeriodDialogFragment.newInstance(initialSetup = false)
                restrictionPeriodDialogFragment.setPeriodListener(object :
                    RestrictionPeriodDialogFragment.OnPeriodSelected {
                    override fun onNewDateSelected() {
                        this@DashboardActivity.viewModel.setLoading(true)
                        refreshHostData()
                    }
                })
                restrictionPeriodDialogFragment.show(
                    supportFragmentManager,
                    "restriction_dialog_fragment"
                )
            }
        }
    }

    private fun setObservers() {
        // The shut-down icon is shown only when the view model reports that deactivation is
        // allowed.
        viewModel.deactivationUiModel.observe(this@DashboardActivity) {
            binding.ivShutDown.visibility = if (it.canBeDeactivate) View.VISIBLE else View.GONE
        }
        viewModel.isContactUsSuccess.observe(this@DashboardActivity) {
            if (it) {
                showMessage(getString(R.string.operation_complete_successfully))
            }
        }
        // An empty message is ignored, so only a non-empty server reply opens the info dialog.
        viewModel.suggestWebsiteMessage.observe(this@DashboardActivity) {
            if (it.isNotEmpty()) {
                showSuggestWebsiteDialog(it)
            }
        }

        // Each value emitted here opens the GamStop dialog; its positive button saves the flag
        // that stops onComplete from asking again.
        viewModel.gamStopInfo.observe(this@DashboardActivity) {
            showGamStopDialog(it)
        }
    }

    /**
     * Starts the async host update; the result arrives in onComplete or onError.
     */
    fun refreshHostData() {
        updateHostHelper.updateDnsHost(getVpnProfile())
    }

    /**
     * When the model has not been set yet, a default DashboardUiModel supplies the three category
     * flags.
     */
    private fun getVpnProfile(): Profile {
        val model = viewModel.dashboardUiModel.value ?: DashboardUiModel()
        return Profile.of(model.isGamblingSitesChecked, model.isInfoSitesChecked, model.isPornoSitesChecked)
    }

    /**
     * The stored language is selected before the listener is attached; each later selection calls
     * setLocale.
     */
    private fun setSpinner() {
        val languages = Language.getLanguageList()
        val adapter = LanguageAdapter(this, languages)
        binding.spLanguage.adapter = adapter
        // With no saved language, an empty key is looked up, and the adapter decides the fallback
        // position.
        val position = adapter.getItemPosition(getLastChangedLanguage(this) ?: "")
        binding.spLanguage.setSelection(position)
        binding.spLanguage.onLanguageSelected { this.setLocale(it) }
    }

    /**
     * Reads every saved setting; keys that were never written give empty strings, false, or -1 for
     * the block end time.
     */
    private fun generateUiModel(): DashboardUiModel {
        val password = preference.getString(Utils.PREFERENCES_PASSWORD, "") as String
        val selectedRestrictionPeriod =
            preference.getString("selected_restriction_period", "") as String
        val blockPeriodEndMills = preference.getLong("block_period_end_mills", -1)
        val isBlockOperatorWebsites = preference.getBoolean(Utils.PREFERENCES_IS_BLOCK_OPERATOR_WEBSITES, false)
        val isBlockInfoWebsites = preference.getBoolean(Utils.PREFERENCES_IS_BLOCK_INFO_WEBSITES, false)
        val isBlockPornoWebsites = preference.getBoolean(Utils.PREFERENCES_IS_BLOCK_PORNO_WEBSITES, false)
        val isParentalRestrictionActivate =
            preference.getBoolean("parental_restriction_activate", false)
        val isFixedBlocking = preference.getBoolean("is_fixed_blocking", false)

        return DashboardUiModel(
            password, selectedRestrictionPeriod, blockPeriodEndMills,
            isBlockOperatorWebsites, isBlockInfoWebsites, isBlockPornoWebsites, isFixedBlocking,
            isParentalRestrictionActivate
        )
    }

    /**
     * The dialog compares its input against the password from the deactivation model; if that
     * model has not arrived, an empty string is passed. A match runs clearData.
     */
    private fun showPasswordDialog() {
        val passwordDialog = PasswordDialog(this) {
            clearData()
        }
        passwordDialog.setPassword(viewModel.deactivationUiModel.value?.password ?: "")
        passwordDialog.show()
    }

    /**
     * Does nothing when the accessibility service is already enabled, so calling it again after
     * onComplete is harmless.
     */
    private fun showAccessibilityDialog() {
        if (!ServiceHelper.isAccessServiceEnabled(applicationContext)) {
            val alertDialog = HyperlinkAlertDialog(this,
                resources.getString(R.string.accessibility_service),
                resources.getString(
                    R.string.accessibility_service_activation,
                    resources.getString(R.string.see_how)
                ),
                resources.getString(R.string.see_how),
                object : HyperlinkAlertDialog.OnDialogCallback {
                    override fun onOkButtonClicked() {
                        startAccessibilityService()
                    }

                    override fun onClickablePartClicked() {
                        // The video opens only when DataHolder holds a URL; otherwise a short
                        // message is shown.
                        DataHolder.accessibilityServiceUrl?.let {
                            VideoDialogFragment.newInstance(it)
                                .show(
                                    supportFragmentManager,
                                    "video_dialog_fragment"
                                )
                        } ?: run {
                            showMessage("Video is missing")
                        }
                    }
                })
            // The dialog cannot be cancelled, so the user has to choose OK, which opens
            // accessibility settings.
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

    }

    /**
     * Single-button info dialog for the server's suggest-site reply; both callbacks are
     * deliberately empty.
     */
    private fun showSuggestWebsiteDialog(message: Spanned) {
        val dialog = CustomAlertDialog(
            context = this,
            showNegative = false,
            message = "", spannedMessage = message,
            callback = object : CustomAlertDialog.OnDialogCallback {
                override fun onNegativeButtonClicked() {
                }

                override fun onPositiveButtonClicked() {
                }
            }
        )
        dialog.show()
    }

    /**
     * The first lambda sends the form together with any files picked so far, and the second opens
     * the file picker.
     */
    private fun showContactUsDialog() {
        val dialog = ContactUsDialog(this, { email, message ->
            val map = uploadFileHelper.generateRequestMap(
                email,
                message,
                getVpnProfile(),
                viewModel.isParentalRestriction()
            )
            // Parts collected from earlier picker results are sent with the request map.
            val parts = uploadFileHelper.parts
            viewModel.sendContactUsRequest(map, parts)
        }, {
            uploadFilesLauncher.launch(generateUploadFilesIntent())
            showMessage("Upload")
        })

        dialog.show()
    }

    /**
     * The suggested site is sent with the current block profile name, the restriction type and the
     * device details.
     */
    private fun showSuggestWebsiteDialog() {
        val dialog = SuggestWebsiteDialog(this) {
            val request = SuggestSiteRequest(
                website = it,
                profile = getVpnProfile().profileName,
                type = if (viewModel.isParentalRestriction()) "Parental" else "Self",
                appVersion = getVersionName() ?: "",
                platformVersion = getOSVersion(),
                deviceVersion = getDeviceName(),
                language = Locale.getDefault().language
            )
            viewModel.sendSuggestWebsiteRequest(request)
        }

        dialog.show()

    }

    /**
     * The dialog cannot be dismissed except through its single button, which stores the shown
     * flag.
     */
    private fun showGamStopDialog(message: Spanned) {
        val dialog = CustomAlertDialog(
            context = this,
            title = resources.getString(R.string.gamstop),
            message = "", spannedMessage = message,
            showNegative = false,
            callback = object : CustomAlertDialog.OnDialogCallback {
                override fun onPositiveButtonClicked() {
                    preference.set("is_game_stop_dialog_shown",true)
                }

                override fun onNegativeButtonClicked() {
                }
            }
        )
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Registers the receiver before opening settings, so the SERVICE_STARTED broadcast is not
     * missed while the user is away.
     */
    private fun startAccessibilityService() {
        // A receiver from an earlier press is replaced, so onDestroy unregisters the only one.
        accessibilityBroadcastReceiver?.let { unregisterReceiver(it) }
        accessibilityBroadcastReceiver = AccessibilityBroadcastReceiver()
        // Android 13 and later need an explicit export flag when a receiver is registered at
        // runtime, so that overload is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            registerReceiver(
                accessibilityBroadcastReceiver,
                IntentFilter(SERVICE_STARTED),
                RECEIVER_EXPORTED
            )
        }else {
            registerReceiver(
                accessibilityBroadcastReceiver,
                IntentFilter(SERVICE_STARTED)
            )
        }
        startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }

    /**
     * ACTION_GET_CONTENT with multiple selection; the type says images, but EXTRA_MIME_TYPES
     * widens the picker to images and videos.
     */
    private fun generateUploadFilesIntent(): Intent {
        return Intent().apply {
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            action = Intent.ACTION_GET_CONTENT
        }
    }

    /**
     * The result returns to deviceAdminLauncher, which repeats the request until rights are
     * granted.
     */
    private fun launchDeviceAdminForResult() {
        deviceAdminLauncher.launch(deviceManagerHelper.generateDeviceManagerIntent())
    }

    private fun prepareVpnService() {
        try {
            // VpnService.prepare returns null when consent already exists; otherwise it returns
            // the system consent intent.
            val intent = VpnService.prepare(this)
            if (intent != null) {
                prepareServiceLauncher.launch(intent)
            } else {
                startVpnService()
                showAccessibilityDialog()
            }
        } catch (e: Exception) {
            // Any failure is only printed; loading stays on and the flow stops here.
            e.printStackTrace()
        }
    }

    /**
     * Starts the VPN service with the connect action and then turns loading off, even though the
     * service starts asynchronously.
     */
    private fun startVpnService() {
        // Android 8 and later use startForegroundService, which requires the service to call
        // startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(
                Intent(
                    this,
                    VPNService::class.java
                ).setAction(VPNService.ACTION_CONNECT)
            )
        } else {
            this.startService(
                Intent(
                    this,
                    VPNService::class.java
                ).setAction(VPNService.ACTION_CONNECT)
            )
        }
        viewModel.setLoading(false)
    }

    /**
     * Sends the disconnect action only when the service is running, so a stopped VPN is not
     * restarted just to be shut down.
     */
    private fun disconnectVpnService() {
        // Errors are printed and swallowed, so clearData still wipes the settings and leaves the
        // screen.
        try {
            if (ServiceHelper.isMyServiceRunning(this, VPNService::class.java)) {
                this.startService(
                    Intent(
                        this,
                        VPNService::class.java
                    )
                        .setAction(VPNService.ACTION_DISCONNECT)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clearData() {
        // The VPN is told to disconnect before the settings it depends on are cleared.
        disconnectVpnService()
        // This removes every key, including the password, the block flags and the GamStop shown
        // flag.
        preference.edit().clear().apply()
        MainActivity.start(this)
        finish()
    }

    /**
     * Schedules UpdateWorker every 5 hours, and only while a network connection is available.
     */
    private fun startWorker() {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val periodWorkRequest = PeriodicWorkRequest.Builder(
            UpdateWorker::class.java, 5, TimeUnit.HOURS
        ).setConstraints(constraints).build()
        WorkManager.getInstance(this).enqueue(periodWorkRequest)
    }

    /**
     * Runs after each successful host update and fixes only the first missing requirement; later
     * steps continue through the launchers' results.
     */
    override fun onComplete() {
        when {
            !deviceManagerHelper.isAdminActive() -> launchDeviceAdminForResult()
            !ServiceHelper.isMyServiceRunning(this, VPNService::class.java) -> prepareVpnService()
            !ServiceHelper.isAccessServiceEnabled(applicationContext) -> showAccessibilityDialog()
            else -> {
                // When every requirement is met, the GamStop status is requested only if its
                // dialog has not been confirmed; otherwise loading simply ends.
                val isGamStopDialogShown = preference.getBoolean("is_game_stop_dialog_shown",false)
                if (!isGamStopDialogShown) viewModel.getGamStopShowingStatus()
                else viewModel.setLoading(false)
            }
        }
    }

    /**
     * Only records the failure in Crashlytics; there is no retry, and the loading state is left as
     * it is.
     */
    override fun onError() {
        FirebaseCrashlytics.getInstance()
            .recordException(Throwable("Error while updateDnsHost()"))
    }

    /**
     * Inner class so that onReceive can call the activity's startWorker.
     */
    inner class AccessibilityBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // NEW_TASK is needed because the start comes from a receiver context, and CLEAR_TOP
            // brings the existing dashboard back in front of the settings screen.
            val start =
                Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addCategory(Intent.CATEGORY_HOME)
                    .setClass(context, DashboardActivity::class.java)
            context.startActivity(start)
            // The update worker is scheduled each time this broadcast is received.
            startWorker()
        }
    }

    /**
     * Unregisters the receiver when one was registered; if none was, the field is null and the
     * call is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        accessibilityBroadcastReceiver?.let {
            unregisterReceiver(it)
        }
    }
}
