/*
 * Pairs a language code with a flag drawable and builds the fixed list of selectable languages,
 * which LanguageAdapter then displays.
 */
package mobile.betblocker.presentation.activation.language

import java.io.Serializable
import mobile.betblocker.R

class Language(
    val name: String,
    val resource: Int
) : Serializable {


    companion object {
        /**
         * Returns a new list on each call, in display order with English first; note the "es"
         * entry uses the sp_flag drawable.
         */
        fun getLanguageList(): ArrayList<Language> {
            val languageList = ArrayList<Language>()
            languageList.add(Language("en", R.drawable.en_flag))
            languageList.add(Language("nl", R.drawable.nl_flag))
            languageList.add(Language("de", R.drawable.de_flag))
            languageList.add(Language("es", R.drawable.sp_flag))
            languageList.add(Language("ro", R.drawable.ro_flag))
            languageList.add(Language("no", R.drawable.no_flag))
            languageList.add(Language("sv", R.drawable.sv_flag))

            return languageList
        }
    }
}
