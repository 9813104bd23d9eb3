package mobile.betblocker.presentation.common

import mobile.betblocker.R
import mobile.betblocker.databinding.ActivityAccessDeniedBinding
import mobile.betblocker.presentation.base.BaseActivity
import mobile.betblocker.presentation.base.EmptyViewModel

/**
 * The block screen MyAccessibilityService shows over a blocked app or screen.
 */
class AccessDeniedActivity : BaseActivity<ActivityAccessDeniedBinding, EmptyViewModel>() {

    override fun getLayoutResId(): Int = R.layout.activity_access_denied

    override fun getViewModelClassName(): Class<EmptyViewModel> = EmptyViewModel::class.java

    override fun onStart() {
        super.onStart()
        active = true
    }

    override fun onStop() {
        super.onStop()
        active = false
    }

    companion object {
        private var active = false

        /**
         * True while the block screen is shown, between onStart and onStop.
         */
        fun isActive(): Boolean = active
    }
}
