/*
 * Runs a multi-step restriction setup whose mode, parental control or self exclusion, comes from a
 * boolean intent extra that start writes. The mode sets the title, the step count of the step
 * indicator and the first screen of the navigation graph. The next and back buttons move the step
 * indicator in step with view model navigation, and the activity observes the view model's
 * navigation commands and applies them to the NavController. When the view model emits a finished
 * DashboardUiModel, its choices are saved to shared preferences, the dashboard opens and this
 * activity finishes.
 */
package mobile.betblocker.presentation.activation

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import mobile.betblocker.R
import mobile.betblocker.databinding.ActivityRestrictionSetupBinding
import mobile.betblocker.helpers.Utils
import mobile.betblocker.presentation.base.BaseActivity
import mobile.betblocker.presentation.base.BaseViewModel
import mobile.betblocker.presentation.base.NavigationCommand
import mobile.betblocker.presentation.dashboard.DashboardActivity
import mobile.betblocker.presentation.dashboard.models.DashboardUiModel
import mobile.betblocker.presentation.extensions.navigateSafe
import mobile.betblocker.presentation.utils.PreferenceHelper
import mobile.betblocker.presentation.utils.PreferenceHelper.set

@AndroidEntryPoint
class RestrictionSetupActivity : Hilt_RestrictionSetupActivity<ActivityRestrictionSetupBinding, RestrictionSetupViewModel>() {

    private val preference: SharedPreferences by lazy {
        PreferenceHelper.defaultPrefs(this)
    }

    private lateinit var navController: NavController

    /**
     * Order matters: init sets viewModel.isParental, and setupNavigation reads it to pick the
     * start destination, so init must run first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
        setClickListeners()
        setObservers()
        setupNavigation()
    }

    private fun init() {
        binding.viewModel = viewModel
        // The key must match the one written in start; if the extra is missing, the flow falls
        // back to self exclusion.
        val isParental = intent.getBooleanExtra("is_parental_selected", false)
        viewModel.isParental = isParental

        if (isParental) {
            binding.tvGamblingExclusionTitle.text = resources.getString(R.string.settings_for_parental_control)
            // The indicator moves only through next and back clicks, so this count (6 for
            // parental, 5 otherwise) sets how far it can go.
            binding.stepView.setStepsNumber(PARENTAL_STEPS)
        } else {
            binding.tvGamblingExclusionTitle.text = resources.getString(R.string.settings_for_self_exclusion)
            binding.stepView.setStepsNumber(GAMBLING_STEPS)
        }
    }

    private fun setClickListeners() {
        binding.btnBack.setOnClickListener {
            setupBackPressed()
        }

        binding.btnNext.setOnClickListener {
            // The indicator moves forward only when validation passes, so a failed check leaves
            // both the screen and the step where they are.
            if (viewModel.validate()){
                viewModel.navigateForward()
                binding.stepView.go(binding.stepView.currentStep + 1, true)
            }
         }
    }

    private fun setObservers() {
        viewModel.proceedWithActivation.observe(this) {
            // The choices are saved before the dashboard starts and this activity finishes; a null
            // model here throws.
            storeData(it!!)

            DashboardActivity.start(this@RestrictionSetupActivity, it)
            finish()
        }
    }

    private fun storeData(dashboardUiModel: DashboardUiModel) {
        preference[Utils.PREFERENCES_IS_BLOCK_OPERATOR_WEBSITES] = dashboardUiModel.isGamblingSitesChecked
        preference["selected_restriction_period"] = dashboardUiModel.period
        preference["block_period_end_mills"] = dashboardUiModel.endPeriodInMills
        preference[Utils.PREFERENCES_IS_BLOCK_INFO_WEBSITES] = dashboardUiModel.isInfoSitesChecked
        preference[Utils.PREFERENCES_IS_BLOCK_PORNO_WEBSITES] = dashboardUiModel.isPornoSitesChecked
        preference[Utils.PREFERENCES_PASSWORD] = dashboardUiModel.password

        preference["parental_restriction_activate"] = viewModel.isParental
        // The two activation flags are always opposite, so exactly one mode is marked active.
        preference["gambling_restriction_activate"] = !viewModel.isParental
        preference["is_fixed_blocking"] = viewModel.isFixedPeriod
    }

    private fun setupNavigation() {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController

        // The graph is inflated in code rather than from the layout so that its start destination
        // can be set before setGraph.
        val graph = navController.navInflater.inflate(R.navigation.restriction_setup_navigation)

        // Parental control starts with the password step, self exclusion with the restriction length
        if (viewModel.isParental) {
            graph.setStartDestination(R.id.passwordFragment)
        } else {
            graph.setStartDestination(R.id.restrictionLengthTypeFragment)
        }
        navController.setGraph(graph, null)

        observeNavigation(viewModel)
    }

    private fun observeNavigation(viewModel: BaseViewModel) {
        viewModel.navigation.observe(this) { command ->
            when (command) {
                is NavigationCommand.To -> navController.navigateSafe(command.directions)
                is NavigationCommand.BackWithResponse<*> -> {
                    // The value is stored on the previous entry's saved state before navigateUp,
                    // so the screen being returned to can read it under command.key; if there is
                    // no previous entry, nothing is stored, but navigating up still happens.
                    navController.previousBackStackEntry?.savedStateHandle?.set(command.key, command.value)
                    navController.navigateUp()
                }
                is NavigationCommand.Back -> navController.navigateUp()
            }
        }
    }

    private fun setupBackPressed() {
        // At step 0, back closes the activity; otherwise the indicator moves back one step, the
        // view model navigates back and may show the header again.
        if (binding.stepView.currentStep != 0) {
            binding.stepView.go(binding.stepView.currentStep - 1, true)

            viewModel.navigateBack()
            viewModel.showHeaderIfNeeded()

        } else finish()
    }

    /**
     * System back uses the same logic so it stays in sync with the step indicator.
     */
    override fun onBackPressed() {
        setupBackPressed()
    }

    companion object {
        private const val GAMBLING_STEPS = 5
        private const val PARENTAL_STEPS = 6

        /**
         * Writes the mode extra that init reads, then applies the slide animations to the
         * launching activity's transition.
         */
        fun start(fromActivity: Activity, isParental: Boolean) {
            val intent = Intent(fromActivity, RestrictionSetupActivity::class.java)
            intent.putExtra("is_parental_selected", isParental)
            fromActivity.startActivity(intent)
            fromActivity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_restriction_setup

    override fun getViewModelClassName(): Class<RestrictionSetupViewModel> = RestrictionSetupViewModel::class.java
}
