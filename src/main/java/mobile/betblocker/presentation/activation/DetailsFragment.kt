/*
 * Runs the final step of a restriction setup flow. It marks the activity-scoped
 * RestrictionSetupViewModel as being on RestrictionStep.FINAL, binds it to the layout and shows
 * the chosen period. It sends the agreement checkbox state to that shared model and shows a
 * message each time shouldAgreeFinal emits a string resource id. On the first display where Chrome
 * is newer than version 85, it also shows a Chrome DNS dialog once, and records that in the
 * default SharedPreferences.
 */
package mobile.betblocker.presentation.activation

import android.content.SharedPreferences
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import mobile.betblocker.R
import mobile.betblocker.databinding.FragmentDetailsBinding
import mobile.betblocker.helpers.Utils
import mobile.betblocker.helpers.generateClickablePart
import mobile.betblocker.helpers.isChromeVersionGreaterThan85
import mobile.betblocker.helpers.openToChromeBrowser
import mobile.betblocker.helpers.showChromeDnsDialog
import mobile.betblocker.presentation.base.BaseFragment
import mobile.betblocker.presentation.dialog.RestrictionPeriodDialogFragment
import mobile.betblocker.presentation.dialog.VideoDialogFragment
import mobile.betblocker.presentation.extensions.showMessage
import mobile.betblocker.presentation.utils.DataHolder
import mobile.betblocker.presentation.utils.PreferenceHelper
import mobile.betblocker.presentation.utils.PreferenceHelper.set

@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment<FragmentDetailsBinding, DetailsViewModel>() {
    /**
     * Scoped to the activity, so the other setup steps read and write the same instance and their
     * choices persist between fragments.
     */
    private val sharedViewModel: RestrictionSetupViewModel by activityViewModels()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val preference: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(requireContext()) }
    /**
     * Set in init; reading it before init runs throws.
     */
    private lateinit var period: String


    override fun getLayoutResId(): Int = R.layout.fragment_details

    override fun getViewModelClassName(): Class<DetailsViewModel> = DetailsViewModel::class.java

    /**
     * init must run first because it sets currentScreen and the binding variable that the
     * listeners and observers then rely on.
     */
    override fun onCreateView() {
        init()
        clickListeners()
        setObservers()
        showDisableChromeDnsDialog()
    }

    private fun init(): Unit = with(binding) {
        this@DetailsFragment.sharedViewModel.currentScreen = RestrictionStep.FINAL
        this.sharedViewModel = this@DetailsFragment.sharedViewModel

        // Falls back to an empty string when the UI model or its period is null, so the formatted
        // text still builds.
        period = this@DetailsFragment.sharedViewModel.restrictionSetupUiModel.value?.period.orEmpty()

        // A fixed period gets plain text with the period filled in. Otherwise the text carries a
        // tappable span that opens the period dialog.
        if (this@DetailsFragment.sharedViewModel.isFixedPeriod) {
            tvPeriodInfo.text = " • " + resources.getString(R.string.exclude_period_info, period)
        } else {
            tvPeriodInfo.apply {
                text = generateClickablePartText()
                movementMethod = LinkMovementMethod.getInstance()
                // A transparent highlight stops a coloured background from flashing over the link
                // when it is tapped.
                highlightColor = Color.TRANSPARENT
            }
        }
    }


    private fun clickListeners(): Unit = with(binding) {
        cbAgree.setOnCheckedChangeListener { _, isChecked ->
            this@DetailsFragment.sharedViewModel.updateFinalPageStatus(isChecked)
        }
    }

    private fun setObservers(): Unit = with(sharedViewModel) {
        // The emitted value is a string resource id, resolved here into the message text.
        shouldAgreeFinal.observe(viewLifecycleOwner) { requireContext().showMessage(resources.getString(it)) }
    }

    private fun generateClickablePartText(): SpannableString {
        val origin = " • " + resources.getString(R.string.exclude_calendar_period_info)
        val clickablePart = resources.getString(R.string.click_here_part_1)
        val startIndexOfLink = origin.indexOf(clickablePart)

        // The span covers exactly the clickablePart text. For example, a part starting at index 10
        // with 10 characters spans 10 until 20.
        return origin.generateClickablePart(startIndexOfLink, startIndexOfLink + clickablePart.length) {
            RestrictionPeriodDialogFragment.newInstance(true).show(parentFragmentManager, "restriction_dialog_fragment")
        }
    }

    // The Chrome DNS hint is shown only once
    private fun showDisableChromeDnsDialog() {
        // Both conditions must hold: Chrome newer than 85 and the flag not yet stored, which
        // defaults to false.
        if (requireActivity().isChromeVersionGreaterThan85() && !preference.getBoolean(Utils.PREFERENCES_CHROME_DNS_SHOWN, false)) {
            requireActivity().showChromeDnsDialog(
                onPositiveAction = { requireActivity().openToChromeBrowser() },
                onSeeHowAction = {
                    DataHolder.chromeDnsUrl?.let {
                        // A null chromeDnsUrl shows a "Video is missing" message instead of the
                        // video dialog.
                        VideoDialogFragment.newInstance(it)
                            .show(parentFragmentManager, "video_dialog_fragment")
                    } ?: requireActivity().showMessage("Video is missing")
                }
            )

            // Stored as soon as the dialog is shown, whichever button is pressed, so it does not
            // appear again while the preference stays set.
            preference.set(Utils.PREFERENCES_CHROME_DNS_SHOWN, true)
        }
    }

}
