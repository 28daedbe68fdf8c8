/*
 * Shows a three-column grid of other apps from the repository. All the work runs in a
 * lifecycleScope coroutine, so the RecyclerView only gets its layout manager and adapter after
 * getMoreApp returns, and the screen stays empty until then.
 */
package com.minotix.mcpe.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minotix.mcpe.R
import com.minotix.mcpe.adapter.MoreAppAdapter
import com.minotix.mcpe.data.network.ApiConfig
import com.minotix.mcpe.data.network.DataRepository

import kotlinx.coroutines.launch

class MoreAppActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_app)

        lifecycleScope.launch{
            val repository = DataRepository(ApiConfig)

            //adaptornya
            val adapter = MoreAppAdapter()
            // The list is submitted before the adapter is attached to the RecyclerView.
            adapter.submitList(repository.getMoreApp())

            //grid layout
            val layoutManager = GridLayoutManager(this@MoreAppActivity, 3)

            //Recycler view
            val recyclerView = findViewById<RecyclerView>(R.id.rvMoreApp)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter

        }
    }
}
