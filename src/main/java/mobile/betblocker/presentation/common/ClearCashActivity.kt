/*
 * Shows a text with tappable links and a done button. Done and back both open the home screen and
 * finish this activity, so the user does not return to earlier screens in this task. The layout
 * and an empty view model are supplied to BaseActivity through the two overrides.
 */
package mobile.betblocker.presentation.common

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import mobile.betblocker.R
import mobile.betblocker.databinding.ActivityClearCacheBinding
import mobile.betblocker.helpers.setOnSingleClickListener
import mobile.betblocker.presentation.base.BaseActivity
import mobile.betblocker.presentation.base.EmptyViewModel

class ClearCashActivity : BaseActivity<ActivityClearCacheBinding, EmptyViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_clear_cache
    }

    override fun getViewModelClassName(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without LinkMovementMethod, links in the text are shown but cannot be tapped.
        binding.tvCacheText.movementMethod = LinkMovementMethod.getInstance()
        binding.doneBtn.setOnSingleClickListener {
            finishTask()
        }
    }

    private fun finishTask() {
        val intent = Intent(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_HOME) }
        // NEW_TASK is needed to start the home activity as its own task, and CLEAR_TASK clears
        // that task before it is launched.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Back takes the same path as the done button instead of the default back behaviour.
     */
    override fun onBackPressed() {
        finishTask()
    }
}
