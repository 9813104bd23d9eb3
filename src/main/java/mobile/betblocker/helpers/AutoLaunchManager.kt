/*
 * Opens Huawei's system manager screen where the user can allow the app to start automatically. It
 * tries a primary activity first and a fallback activity if that fails. autoStartHuawei returns
 * false if the system manager package is not installed or both activities fail to launch, and true
 * otherwise. checkHuaweiBrand lets callers decide whether to try this at all.
 */
package mobile.betblocker.helpers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import java.util.Locale

class AutoLaunchManager(val context: Context) {

    fun autoStartHuawei(): Boolean {
        if (isPackageExists(PACKAGE_HUAWEI_MAIN)) {
            try {
                startIntent(PACKAGE_HUAWEI_MAIN, PACKAGE_HUAWEI_COMPONENT)
            } catch (e: Exception) {
                e.printStackTrace()
                // Reached only when the primary component failed; the fallback component is
                // another Huawei screen for the same setting.
                try {
                    startIntent(PACKAGE_HUAWEI_MAIN, PACKAGE_HUAWEI_COMPONENT_FALLBACK)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            }
            return true
        }
        return false
    }


    /**
     * Lowercasing lets brand values such as "HUAWEI" or "Huawei" match.
     */
    fun checkHuaweiBrand(): Boolean = Build.BRAND.lowercase(Locale.getDefault()) == BRAND_HUAWEI


    private fun startIntent(packageName: String, componentName: String) {
        try {
            val intent = Intent()
            intent.component = ComponentName(packageName, componentName)
            // NEW_TASK is needed because context may not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrowing lets autoStartHuawei see the failure and move on to the fallback or
            // return false.
            throw e
        }

    }

    private fun isPackageExists(targetPackage: String): Boolean {
        // On recent Android versions, package visibility rules can leave the target out of this
        // list, which makes the method return false.
        val packages = context.packageManager.getInstalledApplications(0)
        packages.forEach {
            if (it.packageName == targetPackage) return true
        }
        return false
    }

    companion object {
        private const val BRAND_HUAWEI = "huawei"
        private const val PACKAGE_HUAWEI_MAIN = "com.huawei.systemmanager"
        private const val PACKAGE_HUAWEI_COMPONENT =
            "com.huawei.systemmanager.optimize.process.ProtectActivity"
        private const val PACKAGE_HUAWEI_COMPONENT_FALLBACK =
            "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
    }
}
