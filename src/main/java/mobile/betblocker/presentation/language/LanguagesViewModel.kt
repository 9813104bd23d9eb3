/*
 * Holds the fixed language list and the current selection for the language screen. The init block
 * publishes the list through makeRequest. Each tap replaces the LiveData value with copies in
 * which only the entry that has the tapped item's flag drawable is selected.
 */
package mobile.betblocker.presentation.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import mobile.betblocker.R
import mobile.betblocker.presentation.base.BaseViewModel

class LanguagesViewModel @Inject constructor() : BaseViewModel() {
    private val _languages = MutableLiveData<List<LanguageUiModel>>()
    val languages: LiveData<List<LanguageUiModel>> = _languages

    init {
        loadLanguages()
    }

    private fun loadLanguages() {
        makeRequest(true) {
            _languages.postValue(languagesList)
        }
    }

    // Marks only the language with the same flag resource as selected
    fun updateLanguageSelection(languageUiModel: LanguageUiModel) {
        // Assigning value directly must happen on the main thread; map builds copies, so the
        // shared languagesList keeps its original flags.
        _languages.value = languagesList.map { it.copy(isSelected = it.resId == languageUiModel.resId) }
    }

    /**
     * Falls back to the first entry's name, "en", when no list has been emitted yet or no entry is
     * selected.
     */
    fun getSelectedLanguage() = languages.value?.find { it.isSelected }?.name ?: languagesList.first().name

    companion object {
        val languagesList = arrayListOf<LanguageUiModel>(
            LanguageUiModel(1, "en", R.drawable.en_flag_big, true),
            LanguageUiModel(2, "de", R.drawable.de_flag_big, false),
            LanguageUiModel(3, "nl", R.drawable.nl_flag_big, false),
            LanguageUiModel(4, "no", R.drawable.no_flag_big, false),
            LanguageUiModel(5, "ro", R.drawable.ro_flag_big, false),
            LanguageUiModel(6, "es", R.drawable.sp_flag_big, false),
            LanguageUiModel(7, "sv", R.drawable.sv_flag_big, false)
        )
    }
}
