/*
 * Acts as the launch screen: on creation it registers an observer on the view model's update flag,
 * asks the view model to load initial data, and schedules a daily background job. When the flag
 * arrives it either shows a blocking update dialog or moves on to the language picker or the main
 * screen. Each forward path finishes this activity.
 */
package mobile.betblocker.presentation.splash

import android.os.Bundle
import androidx.preference.PreferenceManager
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import mobile.betblocker.R
import mobile.betblocker.databinding.ActivitySplashScreenBinding
import mobile.betblocker.helpers.DownloadApkManager
import mobile.betblocker.helpers.Utils
import mobile.betblocker.presentation.MainActivity
import mobile.betblocker.presentation.dialog.CustomAlertDialog
import mobile.betblocker.presentation.language.LanguagesActivity
import mobile.betblocker.services.UserDetailsWorker

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity<ActivitySplashScreenBinding, SplashViewModel>() {
    override fun getLayoutResId() = R.layout.activity_splash_screen
    override fun getViewModelClassName() = SplashViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObservers()
        viewModel.getInitialData()
        startUserDetailsWorker()
    }

    private fun startUserDetailsWorker() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The worker repeats about once a day, and only while a network connection is available,
        // as set by the constraints above.
        val workRequest = PeriodicWorkRequestBuilder<UserDetailsWorker>(1, TimeUnit.DAYS)
            .setConstraints(constraints)
            .build()

        WorkManager
            .getInstance(this)
            .enqueue(workRequest)
    }

    private fun setObservers() {
        viewModel.shouldUpdateVersion.observe(this) { shouldUpdate ->
            if (true == shouldUpdate) {
                showUpdateAppDialog()
            } else {
                // No language chosen yet: ask for one before entering the app; else the saved one
                // is applied by the main screen
                val appLanguagePreference =
                    PreferenceManager.getDefaultSharedPreferences(this).getString(Utils.PREFERENCES_APP_LANGUAGE, "")
                // A missing key returns the "" default, so both an absent and an empty preference
                // lead to the language picker.
                if (appLanguagePreference.isNullOrEmpty()) {
                    goToSelectLanguage()
                } else {
                    goToMainActivity(appLanguagePreference)
                }
            }
        }
    }

    private fun goToSelectLanguage() {
        LanguagesActivity.start(this)
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    private fun goToMainActivity(language: String) {
        MainActivity.start(this, language)
        finish()
    }

    private fun showUpdateAppDialog() {
        val dialog = CustomAlertDialog(
            this,
            "New version available",
            "You should update application to the last available version in order to use it further. When application is updated restart and try again",
            callback = object : CustomAlertDialog.OnDialogCallback {
                override fun onPositiveButtonClicked() {
                    // The download is built with the application context rather than the activity.
                    DownloadApkManager(applicationContext).downloadApk()
                }

                override fun onNegativeButtonClicked() {
                }
            }
        )
        // Back and outside taps cannot close the prompt, and neither button navigates, so the user
        // stays on this screen.
        dialog.setCancelable(false)
        dialog.show()
    }
}
