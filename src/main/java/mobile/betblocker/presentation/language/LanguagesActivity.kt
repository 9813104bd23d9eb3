/*
 * Screen where the user picks a language from a three-column grid before going to the dashboard.
 * onCreate builds the adapter before it observes the view model's languages LiveData, so every
 * emitted list goes to an existing adapter. A tap is sent to the view model, and the new list
 * comes back through the observer. Done passes the selected code to MainActivity and closes this
 * screen.
 */
package mobile.betblocker.presentation.language

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import mobile.betblocker.R
import mobile.betblocker.databinding.ActivityLanguagesBinding
import mobile.betblocker.presentation.MainActivity

@AndroidEntryPoint
class LanguagesActivity :
    Hilt_LanguagesActivity<ActivityLanguagesBinding, LanguagesViewModel>() {

    override fun getLayoutResId() = R.layout.activity_languages

    override fun getViewModelClassName() = LanguagesViewModel::class.java

    private lateinit var adapter: LanguageAdapter

    companion object {
        fun start(fromActivity: Activity) {
            val intent = Intent(fromActivity, LanguagesActivity::class.java)
            fromActivity.startActivity(intent)
            // Applies the slide animations to the transition that was just started.
            fromActivity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAdapter()
        setObservers()
        binding.btnDone.setOnClickListener { goToDashboard() }
    }

    private fun setAdapter() {
        adapter = LanguageAdapter { selectedItem ->
            viewModel.updateLanguageSelection(selectedItem)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
    }

    private fun setObservers() {
        viewModel.languages.observe(this) {
            adapter.submitList(it)
        }
    }

    private fun goToDashboard() {
        MainActivity.start(
            this,
            language = viewModel.getSelectedLanguage()
        )
        // Finishing removes this screen, so pressing back from the dashboard does not return here.
        finish()
    }
}
