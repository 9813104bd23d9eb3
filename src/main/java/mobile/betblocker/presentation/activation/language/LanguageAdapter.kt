/*
 * Supplies language rows to an AdapterView, each row showing the upper-cased code with its flag
 * drawable at the start. getItemPosition maps a stored code back to a row index so the current
 * selection can be restored, falling back to English for unknown codes.
 */
package mobile.betblocker.presentation.activation.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import mobile.betblocker.databinding.ItemLanguageBinding

class LanguageAdapter(
    var context: Context,
    private val languageList: List<Language>
) : BaseAdapter() {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View = createView(position, convertView, parent)


    override fun getItem(position: Int): Language {
        return languageList[position]
    }

    /**
     * Every row reports id 0, so ids cannot tell items apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    fun getItemPosition(item: String): Int {
        // Falls back to the English entry when the code is not in the list
        val language = languageList.firstOrNull { it.name == item }
            ?: languageList.firstOrNull { it.name == "en" }
        // The result is -1 only if neither the code nor "en" is in the list; with the default
        // list, an unlisted code such as "fr" resolves to 0.
        return languageList.indexOf(language)
    }


    private fun createView(
        position: Int,
        recycledView: View?,
        parent: ViewGroup?
    ): View {

        val current = getItem(position)
        // A fresh binding is inflated on every call, since recycledView is never reused.
        val itemLanguageBinding =
            ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false)

        itemLanguageBinding.languageTv.text = current.name.uppercase()
        itemLanguageBinding.languageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            current.resource,
            0,
            0,
            0
        )

        return itemLanguageBinding.root
    }


    override fun getCount(): Int {
        return languageList.size
    }
}
