/*
 * Reads the zip's entries one at a time from a buffered stream. It creates folders for directory
 * entries and for each file's parents, then copies the current entry's bytes to its file under
 * location. copyTo stops at the end of the current entry, and use closes the stream even when a
 * step fails.
 */
package com.minotix.mcpe.utils

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

/**
 * Unpacks [zipFile] into the folder [location], keeping the entries' sub-folders.
 */
class UnzipUtil(private val zipFile: File, private val location: String) {

    fun unzip() {
        val root = File(location)
        ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(root, entry.name)
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    FileOutputStream(target).use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}
