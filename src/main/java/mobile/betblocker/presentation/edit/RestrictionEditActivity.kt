/*
 * Hosts a one-aspect editor for a stored restriction: it loads the current settings from default
 * shared preferences into a RestrictionSetupViewModel in edit mode, starts a nav graph at the
 * fragment that matches the EditOption in the launching intent, and on save writes the view
 * model's result back to preferences. Save sends removal to a validation step and every other
 * option straight to proceeding with the edit. Two observed view model events then finish the
 * activity with RESULT_OK: one after persisting the edited values, the other after flagging a
 * shutdown in the result intent. init must run before setupNavigation because the start
 * destination is read from editOption.
 */
package mobile.betblocker.presentation.edit

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import mobile.betblocker.R
import mobile.betblocker.databinding.ActivityEditRestrictionBinding
import mobile.betblocker.helpers.Utils
import mobile.betblocker.presentation.activation.RestrictionSetupViewModel
import mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel
import mobile.betblocker.presentation.dashboard.models.DashboardUiModel
import mobile.betblocker.presentation.utils.PreferenceHelper
import mobile.betblocker.presentation.utils.PreferenceHelper.set

/**
 * Entry point for editing a restriction.
 * Allows the editing of one aspect at a time of a restriction.
 * This must be initialised with [EditOption] to determine which part of the restriction
 * should be edited.
 */
@AndroidEntryPoint
class RestrictionEditActivity : Hilt_RestrictionEditActivity<ActivityEditRestrictionBinding,
        RestrictionSetupViewModel>() {

    private val preference: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(this) }

    private var editOption: EditOption? = null
    private lateinit var navController: NavController

    override fun getLayoutResId(): Int {
        return R.layout.activity_edit_restriction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        setClickListeners()
        setObservers()
        setupNavigation()
    }

    private fun init() {
        // The extra must be present. The cast is to a non-null type, so a missing extra throws
        // here. createIntent stores the option under this key.
        editOption = intent.extras?.getSerializable(EXTRA_SCREEN) as EditOption
        binding.viewModel = viewModel
        generateSetupUiModel()
    }

    private fun setClickListeners() {
        binding.btnSave.setOnClickListener {
            // Neither branch finishes directly. The outcome comes back through the observers
            // registered in setObservers.
            if (editOption == EditOption.REMOVAL) {
                viewModel.triggerRemovalValidation()
            } else {
                viewModel.proceedWithEdit()
            }
        }

        binding.btnCancel.setOnClickListener{ finish() }
    }

    private fun setObservers() {
        viewModel.proceedWithEdit.observe(this) {
            // Preferences are written before the result is set, so the caller sees the new values
            // as soon as it gets RESULT_OK.
            updateData(it!!)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        viewModel.shutDownRestriction.observe(this) {
            // The launching intent is reused as the result, so the caller gets EXTRA_SCREEN back
            // along with this flag.
            intent.putExtra(EXTRA_SHOULD_SHUT_DOWN, true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun setupNavigation() {
        val host =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController

        // Set up nav graph
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.restriction_edit_navigation)
        // The start destination is replaced before the graph is assigned, so the first fragment
        // shown is the one for the chosen option.
        navGraph.startDestination = getCurrentDestination()
        navController.graph = navGraph
    }

    private fun getCurrentDestination(): Int {
        return when (editOption) {
            EditOption.INFO -> R.id.infoSitesFragment
            EditOption.PORN -> R.id.pornoSitesFragment
            EditOption.LENGTH -> R.id.restrictionLengthFragment
            EditOption.REMOVAL -> R.id.restrictionRemovalFragment
            else -> R.id.gamblingSitesFragment
        }
    }

    private fun generateSetupUiModel() {
        // This reads the same default preferences as the lazy preference field. The keys match
        // those written in updateData, so saved edits are loaded again on the next launch.
        val preferences = PreferenceHelper.defaultPrefs(this)
        viewModel.isFixedPeriod = preferences.getBoolean("is_fixed_blocking", false)
        viewModel.isParental = preferences.getBoolean(
            "parental_restriction_activate",
            false
        )
        viewModel.isEditMode = true

        // Missing string preferences fall back to an empty String.
        viewModel.setUiModel(RestrictionSetupUiModel(
            password = preferences.getString(Utils.PREFERENCES_PASSWORD, String()) as String,
            period = preferences.getString(
                "selected_restriction_period",
                String()
            ) as String,
            isGamblingSitesChecked = preferences.getBoolean(
                Utils.PREFERENCES_IS_BLOCK_OPERATOR_WEBSITES,
                false
            ),
            isInfoSitesChecked = preferences.getBoolean(Utils.PREFERENCES_IS_BLOCK_INFO_WEBSITES, false),
            isPornoSitesChecked = preferences.getBoolean(
                Utils.PREFERENCES_IS_BLOCK_PORNO_WEBSITES,
                false
            )
        ))
    }

    private fun updateData(dashboardUiModel: DashboardUiModel) {
        preference.set(
            Utils.PREFERENCES_IS_BLOCK_OPERATOR_WEBSITES,
            dashboardUiModel.isGamblingSitesChecked
        )
        preference.set(
            "selected_restriction_period",
            dashboardUiModel.period
        )
        // The end time is taken as computed in the returned model and is not derived here.
        preference.set(
            "block_period_end_mills",
            dashboardUiModel.endPeriodInMills
        )
        preference.set(
            Utils.PREFERENCES_IS_BLOCK_INFO_WEBSITES,
            dashboardUiModel.isInfoSitesChecked
        )
        preference.set(
            Utils.PREFERENCES_IS_BLOCK_PORNO_WEBSITES,
            dashboardUiModel.isPornoSitesChecked
        )
        preference.set(
            Utils.PREFERENCES_PASSWORD,
            dashboardUiModel.password
        )

        // The parental and gambling activation flags are always written as opposites. For example,
        // isParental = true stores true here and false below.
        preference.set(
            "parental_restriction_activate",
            viewModel.isParental
        )

        preference.set(
            "gambling_restriction_activate",
            !viewModel.isParental
        )

        preference.set("is_fixed_blocking", viewModel.isFixedPeriod)
    }

    override fun getViewModelClassName(): Class<RestrictionSetupViewModel> = RestrictionSetupViewModel::class.java

    companion object {

        const val EXTRA_SCREEN = "restriction_edit_screen"
        const val EXTRA_SHOULD_SHUT_DOWN = "should_shut_down"

        /**
         * Create intent.
         */
        fun createIntent(fromActivity: Activity, option: EditOption): Intent {
            val intent = Intent(
                fromActivity,
                RestrictionEditActivity::class.java
            )
            // The enum is placed in the bundle as a Serializable, which init reads back with
            // getSerializable.
            intent.putExtras(bundleOf(EXTRA_SCREEN to option))
            return intent
        }
    }
}
