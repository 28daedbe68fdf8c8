/*
 * Builds MainActivity's two list pages, each a vertical RecyclerView with an ItemsAdapter whose
 * native-ad interval is read from Constant when the page's view is created. SkinFragment gets its
 * paging data from a MainViewModel shared through the activity and reports refresh loading to
 * MainActivity.setLoading. MapFragment builds its own DataRepository and observes maps directly.
 * In both, each new PagingData emission replaces the adapter's list through submit.
 */
package com.minotix.mcpe.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.minotix.mcpe.Constant
import com.minotix.mcpe.R
import com.minotix.mcpe.adapter.ItemsAdapter
import com.minotix.mcpe.data.network.ApiConfig
import com.minotix.mcpe.data.network.DataRepository
import com.minotix.mcpe.data.network.MapsItem
import com.minotix.mcpe.data.network.SkinsItem

// Page 0 of MainActivity: the skins of MainViewModel.data.
class SkinFragment : Fragment(R.layout.fragment_skin) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val factory = viewModelFactory { initializer { MainViewModel(DataRepository(ApiConfig)) } }
        // The model is scoped to the activity, so every caller in that activity gets the same
        // MainViewModel. The factory runs only when none exists yet.
        val viewModel = ViewModelProvider(requireActivity(), factory)[MainViewModel::class.java]
        val adapter = ItemsAdapter<SkinsItem>(
            requireActivity(), R.layout.items_skin, SkinActivity::class.java, Constant.INTERVAL_NATIVE_SKIN
        ) { row, skin ->
            row.findViewById<TextView>(R.id.titles).text = skin.title
            Glide.with(row).load(skin.urlDirect).into(row.findViewById<ImageView>(R.id.skinsImg))
        }
        view.findViewById<RecyclerView>(R.id.rvSkin).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // Only the refresh state drives the spinner, so loading later pages does not show it.
        adapter.addLoadStateListener { (requireActivity() as MainActivity).setLoading(it.refresh is LoadState.Loading) }
        viewModel.data.observe(viewLifecycleOwner) { adapter.submit(viewLifecycleOwner, it) }
    }
}

// Page 1 of MainActivity: the maps of the data server.
class MapFragment : Fragment(R.layout.fragment_map) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = ItemsAdapter<MapsItem>(
            requireActivity(), R.layout.items_map, MapActivity::class.java, Constant.INTERVAL_NATIVE_MAP
        ) { row, map ->
            row.findViewById<TextView>(R.id.titleMapItem).text = map.name
            row.findViewById<TextView>(R.id.mapDescItem).text = map.description
            Glide.with(row).load(map.image).into(row.findViewById<ImageView>(R.id.imageMapItem))
        }
        view.findViewById<RecyclerView>(R.id.rvMap).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // maps is a getter, so each time this view is created a new Pager is built and paging
        // restarts from page 1.
        DataRepository(ApiConfig).maps.observe(viewLifecycleOwner) { adapter.submit(viewLifecycleOwner, it) }
    }
}
