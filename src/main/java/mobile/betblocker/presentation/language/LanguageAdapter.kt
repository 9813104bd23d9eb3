/*
 * Renders language choices as cards in a RecyclerView, highlighting the selected one and passing
 * taps to a callback. Whole lists are submitted; DiffUtil matches entries by id and compares
 * content by full data-class equality, so changing the selection rebinds only the cards whose
 * isSelected flag flipped. Each view holder gets the callback when it is created.
 */
package mobile.betblocker.presentation.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import mobile.betblocker.R
import mobile.betblocker.databinding.ItemSelectLanguageBinding

class LanguageAdapter(
    private val onItemClicked: (LanguageUiModel) -> Unit
) : ListAdapter<LanguageUiModel, LanguageAdapter.LanguageViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemSelectLanguageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LanguageViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    class LanguageViewHolder(
        private val binding: ItemSelectLanguageBinding,
        private val onItemClicked: (LanguageUiModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LanguageUiModel) {
            // The name is upper-cased with the default locale, so "en" shows as "EN".
            binding.tvName.text = item.name.uppercase(Locale.getDefault())
            binding.ivIcon.setImageResource(item.resId)
            if (item.isSelected) {
                binding.cvContent.setCardBackgroundColor(
                    ContextCompat.getColor(binding.ivIcon.context, R.color.green_new)
                )
            } else {
                binding.cvContent.setCardBackgroundColor(
                    ContextCompat.getColor(binding.ivIcon.context, R.color.light_gray_card_bg)
                )
            }
            // The listener is set again on every bind, so a recycled holder reports the item it
            // shows now, not the one it first held.
            binding.root.setOnClickListener { onItemClicked(item) }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<LanguageUiModel>() {
        override fun areItemsTheSame(oldItem: LanguageUiModel, newItem: LanguageUiModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: LanguageUiModel, newItem: LanguageUiModel) =
            oldItem == newItem
    }
}
