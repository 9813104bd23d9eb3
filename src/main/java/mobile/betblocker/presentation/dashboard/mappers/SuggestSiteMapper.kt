package mobile.betblocker.presentation.dashboard.mappers

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import mobile.betblocker.R
import mobile.betblocker.data.network.models.SuggestWebsiteResponse

class SuggestSiteMapper @Inject constructor(
    @ApplicationContext val context: Context,
) {
    fun mapResponse(response: SuggestWebsiteResponse): Spanned {
        // Html's FROM_HTML_MODE_LEGACY exists only from API 24, so older devices go through
        // HtmlCompat.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getMessage(response), Html.FROM_HTML_MODE_LEGACY)
        } else {
            HtmlCompat.fromHtml(getMessage(response), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun getMessage(response: SuggestWebsiteResponse): String {
        // Success shows message, otherwise error, or the try-again text when error is null. A null
        // message yields an empty string, which is then parsed as HTML.
        if (response.success) return response.message.orEmpty()
        if (response.error == null) return context.getString(R.string.try_again_later)
        response.error?.let { return it }
        return ""
    }
}
