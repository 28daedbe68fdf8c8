/*
 * Checks two things NZHelper keeps in storage. The premium flag starts false and follows each
 * savePremium call. The coin balance is lowered by useCoins by the price set for each item type,
 * and restoreCoins reads it back.
 */
package com.minotix.mcpe.utils

import com.minotix.mcpe.Constant
import com.minotix.mcpe.afterLicence

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NZHelperTest {

    @Test
    fun thePremiumFlagIsKept() {
        val activity = afterLicence()
        assertFalse(NZHelper.isPremium(activity))
        NZHelper.savePremium(activity, true)
        assertTrue(NZHelper.isPremium(activity))
        NZHelper.savePremium(activity, false)
        assertFalse(NZHelper.isPremium(activity))
    }

    @Test
    fun coinsAreSpentByItemTypeAndKept() {
        val activity = afterLicence()
        Constant.COINS = 50
        Constant.COINS_FOR_SKIN = 10
        Constant.COINS_FOR_MAP = 25
        // 50 − 10 for a skin leaves 40, and 40 − 25 for a map leaves 15.
        NZHelper.useCoins(activity, ItemType.SKIN)
        assertEquals(40, Constant.COINS)
        NZHelper.useCoins(activity, ItemType.MAP)
        assertEquals(15, Constant.COINS)
        // Zeroing the field before restoreCoins shows that the 15 came from storage.
        Constant.COINS = 0
        NZHelper.restoreCoins(activity)
        assertEquals(15, Constant.COINS)
    }
}
