/*
 * Gives MainActivity's ViewPager exactly two pages: a new SkinFragment at position 0 and a new
 * MapFragment at any other position, with only the visible page resumed.
 */
package com.minotix.mcpe.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.minotix.mcpe.ui.MapFragment
import com.minotix.mcpe.ui.SkinFragment

// MainActivity's pages: 0 skins, 1 maps.
class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment = if (position == 0) SkinFragment() else MapFragment()
}
