/*
 * Enum tags and a callback interface; ItemType selects which coin price NZHelper.useCoins charges.
 */
package com.minotix.mcpe.utils

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError

enum class ItemType { SKIN, MAP }

enum class SkinType { INSTALL, DOWNLOAD }

enum class MapType { MAP_STORE_UNZIP, MAP_STORE_TMP }

interface PiracyCallback {
    fun onAllow()

    fun onDoNotAllow(error: PiracyCheckerError)
}
