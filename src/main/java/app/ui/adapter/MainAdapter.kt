/*
 * Shows a RecyclerView list of Skin items, each row with a name, a tag, the first image, and
 * either an open button or a subscribe prompt. onCreateViewHolder inflates a MainItemBinding per
 * row, and onBindViewHolder fills it from items at the given position. It also attaches three
 * click listeners that carry the row's Skin and the shared callback. Which button shows depends on
 * the item's premium flag and the static MainActivity.firstRun, read again on every bind.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MainItemBinding
import com.bumptech.glide.Glide
import com.ixmetro.rszeroone.MainActivity
import com.ixmetro.rszeroone.content.Skin

class MainAdapter(
    private val mContext: Context,
    @JvmField var items: List<Skin>,
    private val callback: (Skin) -> Unit,
) : RecyclerView.Adapter<MainAdapter.MainViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    class MainViewHolder(val binding: MainItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MainItemBinding.inflate(inflater, parent, false)
        return MainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        holder.apply {
            val c = mContext
            val item = items[position]
            val clk = callback
            binding.titleText.text = item.name
            binding.subtitleText.text = item.tag
            // Only the first image is shown; an empty image list clears the one shown before.
            if (item.img.isNotEmpty()) {
                Glide.with(c)
                    .load(item.img[0])
                    .into(binding.image)
            } else {
                Glide.with(c).clear(binding.image)
            }

            // Locked premium items show the subscribe prompt instead of the open button
            if (item.premium && !MainActivity.firstRun) {
                binding.toSubscribeTv.apply { visibility = View.VISIBLE }
                binding.toContentBtn.apply { visibility = View.GONE }
            } else {
                binding.toSubscribeTv.apply { visibility = View.GONE }
                binding.toContentBtn.apply { visibility = View.VISIBLE }
            }

            binding.root.setOnClickListener(SkinChooseListener(clk, item))
            binding.toContentBtn.setOnClickListener(SkinPickListener(clk, item))
            binding.toSubscribeTv.setOnClickListener(SkinTapListener(clk, item))
        }
    }
}
