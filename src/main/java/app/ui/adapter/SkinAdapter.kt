/*
 * Lists Skin items in a RecyclerView with a label and the first image per row, inflating a
 * SkinItemBinding for each holder. Binding sets the text and image from items at the position,
 * then makes the whole row clickable through a SkinSelectListener built from the shared callback
 * and that row's item.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SkinItemBinding
import com.bumptech.glide.Glide
import com.ixmetro.rszeroone.content.Skin

class SkinAdapter(
    private val mContext: Context,
    private var items: List<Skin>,
    private val callback: (Skin) -> Unit,
) : RecyclerView.Adapter<SkinAdapter.SkinViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    class SkinViewHolder(val binding: SkinItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SkinItemBinding.inflate(inflater, parent, false)
        return SkinViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SkinViewHolder, position: Int) {
        holder.apply {
            val c = mContext
            val item = items[position]
            val clk = callback
            binding.label.text = item.name
            // Only the first image is loaded; an item with no images clears the earlier one.
            if (item.img.isNotEmpty()) {
                Glide.with(c)
                    .load(item.img[0])
                    .into(binding.image)
            } else {
                Glide.with(c).clear(binding.image)
            }
            binding.root.setOnClickListener(SkinSelectListener(clk, item))
        }
    }
}
