/*
 * Holds the state of a multi-screen restriction setup flow. That state is one
 * RestrictionSetupUiModel, which the update methods replace with modified copies, plus mutable
 * flags for mode and current step. Callers set currentScreen, call validate and, on success,
 * navigateForward, which picks the next destination from the step and isParental. Validation
 * errors, header visibility and completion results are published as Event streams carrying string
 * resource ids, booleans or mapped DashboardUiModels.
 */
package mobile.betblocker.presentation.activation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import mobile.betblocker.R
import mobile.betblocker.presentation.activation.RestrictionStep.*
import mobile.betblocker.presentation.activation.mappers.RestrictionUiMapper
import mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel
import mobile.betblocker.presentation.base.BaseViewModel
import mobile.betblocker.presentation.dashboard.models.DashboardUiModel
import mobile.betblocker.presentation.utils.Event

class RestrictionSetupViewModel @Inject constructor(
        private val restrictionUiMapper: RestrictionUiMapper
) : BaseViewModel() {

    var isEditMode = false
    var isParental = false
    var isFixedPeriod = true
    /**
     * Both validate and navigateForward branch on this value, and nothing in this class advances
     * it, so it must be set for each screen before those calls.
     */
    var currentScreen: RestrictionStep = PASSWORD
    /**
     * Starts with a default model so the ?.copy updates below have a value to work on.
     */
    private val _restrictionSetupUiModel: MutableLiveData<RestrictionSetupUiModel> = MutableLiveData(RestrictionSetupUiModel())
    val restrictionSetupUiModel: LiveData<RestrictionSetupUiModel> = _restrictionSetupUiModel

    private val _invalidPassword: Event<Int> = Event()
    val invalidPassword: LiveData<Int> = _invalidPassword

    private val _invalidRePassword: Event<Int> = Event()
    val invalidRePassword: LiveData<Int> = _invalidRePassword

    private val _notMatchingPassword: Event<Int> = Event()
    val notMatchingPassword: LiveData<Int> = _notMatchingPassword

    private val _shouldAgreeGambling: Event<Int> = Event()
    val shouldAgreeGambling: LiveData<Int> = _shouldAgreeGambling

    private val _shouldAgreeFinal: Event<Int> = Event()
    val shouldAgreeFinal: LiveData<Int> = _shouldAgreeFinal

    private val _shouldHideHeader: Event<Boolean> = Event()
    val shouldHideHeader: LiveData<Boolean> = _shouldHideHeader

    private val _proceedWithActivation: Event<DashboardUiModel> = Event()
    val proceedWithActivation: LiveData<DashboardUiModel> = _proceedWithActivation

    private val _proceedWithEdit: Event<DashboardUiModel> = Event()
    val proceedWithEdit: LiveData<DashboardUiModel> = _proceedWithEdit

    private val _removalValidation: Event<Boolean> = Event()
    val removalValidation: LiveData<Boolean> = _removalValidation

    private val _shutDownRestriction: Event<Boolean> = Event()
    val shutDownRestriction: LiveData<Boolean> = _shutDownRestriction

    fun setUiModel(uiModel: RestrictionSetupUiModel) {
        _restrictionSetupUiModel.value = uiModel
    }

    /**
     * Checks only the screen in currentScreen: TYPE, LENGTH, INFO and PORN have no checks and
     * always pass, and the gambling agreement is skipped in parental mode. A failing check also
     * emits its own error event.
     */
    fun validate(): Boolean {
        var validationIsSuccessful = true

        if (currentScreen == PASSWORD && !validatePasswordData()) { validationIsSuccessful = false }

        if (currentScreen == GAMBLING && !isParental && !validateGamblingCheck()) { validationIsSuccessful = false }

        if (currentScreen == FINAL && !validateFinalCheck()) { validationIsSuccessful = false }

        return validationIsSuccessful
    }

    /**
     * Maps the current step to its outgoing navigation action; FINAL does not navigate but emits
     * the activation result instead.
     */
    fun navigateForward() {
        when (currentScreen) {
            PASSWORD -> navigate(PasswordFragmentDirections.actionPasswordFragmentToRestrictionLengthFragment())
            TYPE -> navigate(RestrictionLengthTypeFragmentDirections.actionRestrictionLengthTypeFragmentToRestrictionLengthFragment())
            LENGTH -> navigate(RestrictionLengthFragmentDirections.actionRestrictionLengthFragmentToGamblingSitesFragment())
            GAMBLING -> navigate(GamblingSitesFragmentDirections.actionGamblingSitesFragmentToInfoSitesFragment())
            INFO -> {
                // In parental mode the flow continues to the porn-sites screen; otherwise it goes
                // to the parental-details destination and hides the header, as PORN also does.
                if (isParental) {
                    navigate(InfoSitesFragmentDirections.actionInfoSitesFragmentToPornoSitesFragment())
                } else {
                    navigate(InfoSitesFragmentDirections.actionInfoSitesFragmentToParentalDetailsFragment())
                    _shouldHideHeader.value = true
                }
            }
            PORN -> {
                navigate(PornoSitesFragmentDirections.actionPornoSitesFragmentToParentalDetailsFragment())
                _shouldHideHeader.value = true
            }
            FINAL -> proceedWithActivation()
        }
    }

    /**
     * Undoes the header hiding done on leaving INFO or PORN, but only while currentScreen is
     * FINAL; on other steps it does nothing.
     */
    fun showHeaderIfNeeded() {
        if (currentScreen == FINAL) {
            _shouldHideHeader.value = false
        }
    }

    /**
     * A null period is stored as an empty string; if the model itself were null the copy is
     * skipped and the value stays null.
     */
    fun updatePeriod(period: String?) {
        _restrictionSetupUiModel.value = _restrictionSetupUiModel.value?.copy(period = period ?: "")
    }

    fun updateGamblingPageStatus(isGamblingChecked: Boolean) {
        _restrictionSetupUiModel.value = _restrictionSetupUiModel.value?.copy(isGamblingSitesChecked = isGamblingChecked)
    }

    fun updateInfoPageStatus(isInfoSitesChecked: Boolean) {
        _restrictionSetupUiModel.value = _restrictionSetupUiModel.value?.copy(isInfoSitesChecked = isInfoSitesChecked)
    }

    fun updatePornoPageStatus(isPornoSitesChecked: Boolean) {
        _restrictionSetupUiModel.value = _restrictionSetupUiModel.value?.copy(isPornoSitesChecked = isPornoSitesChecked)
    }

    fun updateFinalPageStatus(isFinalChecked: Boolean) {
        _restrictionSetupUiModel.value = _restrictionSetupUiModel.value?.copy(isFinalChecked = isFinalChecked)
    }

    /**
     * Maps the current model using isFixedPeriod and isParental as they are at call time; emits
     * nothing when the model is null.
     */
    fun proceedWithActivation() {
        _restrictionSetupUiModel.value?.apply {
            _proceedWithActivation.value = restrictionUiMapper.mapToUiModel(this, isFixedPeriod, isParental)
        }
    }

    /**
     * Same mapping as proceedWithActivation, published on the edit stream.
     */
    fun proceedWithEdit() {
        _restrictionSetupUiModel.value?.apply {
            _proceedWithEdit.value = restrictionUiMapper.mapToUiModel(this, isFixedPeriod, isParental)
        }
    }

    fun triggerRemovalValidation() {
        _removalValidation.value = true
    }

    /**
     * Removal needs a non-empty password equal to repassword, and a null model counts as an empty
     * password. Both failures go to invalidPassword, and only when both checks hold is
     * shutDownRestriction emitted.
     */
    fun validatePasswordRemoval() {
        when {
            restrictionSetupUiModel.value?.password.isNullOrEmpty() -> _invalidPassword.value = R.string.you_must_enter_password
            restrictionSetupUiModel.value?.password != restrictionSetupUiModel.value?.repassword -> _invalidPassword.value = R.string.password_not_match
            else -> _shutDownRestriction.value = true
        }
    }

    private fun validatePasswordData(): Boolean {
        // Checks run in order and only the first failure emits; e.g. empty password plus empty
        // repassword yields just the must-enter-password message. By the comparison step both
        // values are non-empty.
        when {
            restrictionSetupUiModel.value?.password.isNullOrEmpty() -> _invalidPassword.value = R.string.you_must_enter_password
            restrictionSetupUiModel.value?.repassword.isNullOrEmpty() -> _invalidRePassword.value = R.string.you_must_retype_password
            getPassword() != getRePassword() -> _notMatchingPassword.value = R.string.password_not_match
            else -> return true
        }
        return false
    }

    private fun validateGamblingCheck(): Boolean {
        // The return inside apply exits the whole function; a null model fails through the run
        // branch with the same message as an unchecked box.
        restrictionSetupUiModel.value?.apply {
            if (!isGamblingSitesChecked) {
                _shouldAgreeGambling.value = R.string.accept_terms_and_conditions
                return false
            }
        } ?: run {
            _shouldAgreeGambling.value = R.string.accept_terms_and_conditions
            return false
        }
        return true
    }

    private fun validateFinalCheck(): Boolean {
        // Same pattern as validateGamblingCheck, with its own message and stream.
        restrictionSetupUiModel.value?.apply {
            if (!isFinalChecked) {
                _shouldAgreeFinal.value = R.string.you_need_to_agree
                return false
            }
        } ?: run {
            _shouldAgreeFinal.value = R.string.you_need_to_agree
            return false
        }
        return true
    }

    /**
     * Null falls back to an empty string so validatePasswordData compares plain strings.
     */
    private fun getPassword() = restrictionSetupUiModel.value?.password ?: ""
    private fun getRePassword() = restrictionSetupUiModel.value?.repassword ?: ""
}
