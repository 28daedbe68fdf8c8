package com.minotix.mcpe.data.network

// One app of the more-apps list: its name, icon address and package name on the store.
data class MoreAppItem(val name: String, val icon: String, val packageName: String)
