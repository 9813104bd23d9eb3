package mobile.betblocker.presentation.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import mobile.betblocker.R
import mobile.betblocker.helpers.Profile
import mobile.betblocker.presentation.extensions.showMessage
import mobile.betblocker.presentation.utils.getDeviceName
import mobile.betblocker.presentation.utils.getOSVersion
import mobile.betblocker.presentation.utils.getVersionName
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.apache.commons.io.FileUtils

/**
 * Class used as helper to generate files (image, video, etc) to be attached to a request.
 */
class UploadFileHelper(private val context: Context) {

    val parts: MutableList<MultipartBody.Part> = mutableListOf()

    // ========== FILE PROCESSING ==========
    /**
     * Method responsible for iterating the selected items (files) in search of their URIs,
     * for further processing.
     */
    fun uploadFiles(data: Intent) {
        // Clearing first makes each selection replace the earlier attachments instead of adding to
        // them.
        parts.clear()

        // A multi-selection arrives as clipData, and then data.data is ignored. Part names start
        // at 1, so item 0 becomes "file1".
        data.clipData?.let { clipData ->
            (0 until clipData.itemCount).forEach {
                val selectedMediaUri = clipData.getItemAt(it).uri
                prepareFilePart("file${it + 1}", selectedMediaUri)
            }
        } ?: run {
            // A single selection arrives only in data. If that is null too, no parts are added and
            // no message is shown.
            data.data?.let {
                prepareFilePart("file1", it)
            }
        }

        // Counts only files that were copied; a failed copy is skipped, which can leave gaps such
        // as "file1", "file3".
        if (parts.isNotEmpty()) {
            context.showMessage(context.getString(R.string.upload_files_count, parts.size))
        }
    }

    // ========== GENERATION METHODS ==========
    /**
     * Method responsible for generating a map containing the request information to be used in
     * an API call.
     */
    fun generateRequestMap(
        email: String,
        message: String,
        vpnProfile: Profile,
        isParental: Boolean
    ): Map<String, @JvmSuppressWildcards RequestBody> {
        return mutableMapOf(
            EXTRA_EMAIL to createPartFromString(email),
            EXTRA_MESSAGE to createPartFromString(message),
            EXTRA_PROFILE to createPartFromString(vpnProfile.name),
            EXTRA_TYPE to createPartFromString(if (isParental) "Parental" else "Self"),
            EXTRA_APP_VERSION to createPartFromString(context.getVersionName() ?: ""),
            EXTRA_OS_VERSION to createPartFromString(getOSVersion()),
            EXTRA_DEVICE_VERSION to createPartFromString(getDeviceName())
        )
    }

    /**
     * Method used to generate a form request body based on the description string informed.
     *
     * @return the form RequestBody.
     */
    private fun createPartFromString(descriptionString: String): RequestBody {
        return descriptionString.toRequestBody(MultipartBody.FORM)
    }

    // ========== HELPER METHODS ==========
    /**
     * Method responsible for formatting the received URI as a multi part file.
     * Multi part files should have the following format (for each file attached to the request):
     * "file<number>", where <number> refers to the index/position of the file being attached.
     */
    private fun prepareFilePart(partName: String, uri: Uri) {
        val file = generateFile(uri)
        if (file != null) {
            val requestFile = file.asRequestBody(generateMediaType(uri))
            val body = MultipartBody.Part.createFormData(partName, file.name, requestFile)
            this.parts.add(body)
        }
    }

    /**
     * Method used to generate a request file based on the URI received as a parameter.
     */
    private fun generateFile(uri: Uri): File? {
        try {
            // Generate a random file name.
            val fileName = UUID.randomUUID().toString()
            // A random UUID name keeps copies from different selections from overwriting each
            // other in the app's files directory.
            val file = File(context.filesDir, fileName)

            // Create an input stream out of the file received.
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)

            FileUtils.copyInputStreamToFile(inputStream, file)

            return file
        } catch (e: IOException) {
            // Any IOException, including openInputStream failing for the URI, gives null, and
            // prepareFilePart then drops that item.
            e.printStackTrace()
        }

        return null
    }

    /**
     * Method used to generate the media type of a request media.
     */
    private fun generateMediaType(uri: Uri): MediaType? {
        val fileExtension = getFileExtension(uri)
        // The family is the one of the resolver's type. For example, a content type of
        // "image/jpeg" maps to extension "jpg", giving "image/jpg", and "application/pdf" gives
        // "application/pdf". Without a type or an extension there is no media type, and the file
        // is sent without one.
        val family = context.contentResolver.getType(uri)?.substringBefore('/').orEmpty()
        val mimeType = "$family/$fileExtension"

        return mimeType.toMediaTypeOrNull()
    }

    /**
     * Method used to get the file extension matching the URI's MIME type.
     */
    private fun getFileExtension(uri: Uri): String {
        // getType can return null and the map may know no extension; both cases give "".
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(
            context.contentResolver.getType(uri)
        ) ?: ""
    }

    companion object {

        private const val EXTRA_EMAIL = "email"
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_PROFILE = "profile"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_APP_VERSION = "app_version"
        private const val EXTRA_OS_VERSION = "platform_version"
        private const val EXTRA_DEVICE_VERSION = "device_version"
    }
}
