package com.minotix.mcpe.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.minotix.mcpe.R
import com.minotix.mcpe.data.network.MoreAppItem

// The more-apps grid: icon and name; a tap opens the app's store page.
class MoreAppAdapter : ListAdapter<MoreAppItem, MoreAppAdapter.ViewHolder>(Diff) {

    /**
     * Looks up both child views once per holder, so each bind only sets the text, the image and
     * the click listener.
     */
    class ViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.items_moreapp, parent, false)) {
        val image: ImageView = itemView.findViewById(R.id.moreappImg)
        val name: TextView = itemView.findViewById(R.id.moreappTxt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = getItem(position)
        holder.name.text = app.name
        Glide.with(holder.itemView).load(app.icon).into(holder.image)
        holder.itemView.setOnClickListener {
            val uri = Uri.parse("market://details?id=${app.packageName}")
            try {
                it.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                // No app store on this device: nothing to open.
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<MoreAppItem>() {
        /**
         * Rows count as the same app when their package names match. areContentsTheSame then
         * compares all three fields, so a changed name or icon rebinds the row in place instead of
         * replacing it.
         */
        override fun areItemsTheSame(oldItem: MoreAppItem, newItem: MoreAppItem) = oldItem.packageName == newItem.packageName

        override fun areContentsTheSame(oldItem: MoreAppItem, newItem: MoreAppItem) = oldItem == newItem
    }
}
