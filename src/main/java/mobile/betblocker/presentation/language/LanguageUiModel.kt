/*
 * Holds one selectable language: id, language code, flag drawable and selection state.
 */
package mobile.betblocker.presentation.language

data class LanguageUiModel(val id: Int, val name: String, val resId: Int, var isSelected: Boolean)
