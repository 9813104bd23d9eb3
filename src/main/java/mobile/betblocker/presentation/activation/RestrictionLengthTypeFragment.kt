/*
 * Handles the step where the user chooses between a fixed time period and a calendar-picked
 * period. On creation it sets the shared view model's current step to TYPE. A radio group listener
 * then sets isFixedPeriod: the calendar button sets it false, and the time button or any other id
 * sets it true. RestrictionLengthFragment later reads that flag from the same activity-scoped view
 * model.
 */
package mobile.betblocker.presentation.activation

import androidx.fragment.app.activityViewModels
import mobile.betblocker.R
import mobile.betblocker.databinding.FragmentRestrctionLengthTypeBinding
import mobile.betblocker.presentation.base.BaseFragment
import mobile.betblocker.presentation.base.EmptyViewModel

class RestrictionLengthTypeFragment : BaseFragment<FragmentRestrctionLengthTypeBinding, EmptyViewModel>() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_restrction_length_type
    }

    override fun getViewModelClassName(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    private val sharedViewModel: RestrictionSetupViewModel by activityViewModels()
    override fun onCreateView() {
        init()
        clickListeners()
    }
    private fun init() {
        sharedViewModel.currentScreen = RestrictionStep.TYPE
    }
    private fun clickListeners() {
        binding.rgExclusion.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_time -> {
                    sharedViewModel.isFixedPeriod = true
                }
                R.id.rb_calendar -> {
                    sharedViewModel.isFixedPeriod = false
                }
                else -> {
                    sharedViewModel.isFixedPeriod = true
                }
            }
        }
    }

}
