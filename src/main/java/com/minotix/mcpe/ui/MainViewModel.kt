package com.minotix.mcpe.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.minotix.mcpe.data.network.DataRepository
import com.minotix.mcpe.data.network.SkinsItem

// ViewModel buat main activity
class MainViewModel(dataRepository: DataRepository) : ViewModel() {

    // data skins di sini
    val data: LiveData<PagingData<SkinsItem>> = dataRepository.skins.cachedIn(viewModelScope)
}
