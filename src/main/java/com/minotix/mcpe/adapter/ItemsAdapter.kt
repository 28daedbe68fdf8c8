/*
 * Shows a paged list of Parcelable items with native ad rows mixed in. submit() turns each item
 * into Any and lets Paging insert the private AdRow marker between items. getItemViewType picks
 * the items_ads layout for that marker and the caller's layout for everything else.
 * onBindViewHolder then either fills an ad slot or binds an item and makes it open its detail
 * screen. Items and the marker share one Any-typed stream, so the Diff callback compares rows by
 * equality, and the single AdRow object matches every other ad row.
 */
package com.minotix.mcpe.adapter

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.insertSeparators
import androidx.paging.map
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.minotix.mcpe.R
import com.minotix.mcpe.utils.NZAdsHelper

/**
 * A list page of MainActivity: rows of [layout] filled by [bind]; a tap asks for an interstitial and opens [detail]
 * with the item as "data". Every [interval] rows a native ad row (items_ads) follows.
 */
class ItemsAdapter<T : Parcelable>(
    private val activity: Activity,
    private val layout: Int,
    private val detail: Class<out Activity>,
    private val interval: Int,
    private val bind: (View, T) -> Unit
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(Diff) {

    fun submit(lifecycleOwner: LifecycleOwner, data: PagingData<T>) {
        var rows = 0
        // rows counts the gaps between two real items as the separator lambda is called. With
        // interval 4, the 4th, 8th and later gaps get an ad, so ads follow items 4, 8 and so on
        // when the lambda is called in order. No ad goes before the first item or after the last,
        // and an interval of 0 or less adds no ads.
        val withAds = data.map { it as Any }.insertSeparators { before: Any?, after: Any? ->
            if (before != null && after != null && interval > 0 && ++rows % interval == 0) AdRow else null
        }
        submitData(lifecycleOwner.lifecycle, withAds)
    }

    /**
     * peek reads the row without starting a page load. The layout id doubles as the view type, so
     * onCreateViewHolder can inflate it directly.
     */
    override fun getItemViewType(position: Int) = if (peek(position) == AdRow) R.layout.items_ads else layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a row that is not loaded yet, and such a row stays unbound.
        val item = getItem(position) ?: return
        val row = holder.itemView
        if (item == AdRow) {
            val layAds = row.findViewById<RelativeLayout>(R.id.layAds)
            // A recycled ad row may still hold an earlier ad, so the slot is emptied before a new
            // native ad is requested into it.
            layAds.removeAllViews()
            NZAdsHelper.natives(activity, layAds)
            return
        }
        bind(row, item as T)
        row.setOnClickListener {
            NZAdsHelper.showInterstitial(activity, false)
            activity.startActivity(Intent(activity, detail).putExtra("data", item))
        }
    }

    private object AdRow

    private object Diff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
