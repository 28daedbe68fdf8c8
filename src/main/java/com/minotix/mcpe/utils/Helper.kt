/*
 * Downloads map archives and skin images from a URL, stores them under external storage and
 * handles the prompts around that flow. DownloadManagers calls dirr for the target file, which
 * picks a folder through setMapStorageEnvironment or setSkinStorageEnvironment, with the layout
 * chosen by SDK_R. It then streams the URL on an IO coroutine and updates a progress dialog on the
 * main thread. When the stream ends it runs showDialog, which may spend coins, and then either
 * unzips the map into a world folder or asks the media scanner to index the skin. The remaining
 * helpers show warning dialogs, request storage permission, and pass PiracyChecker results to a
 * PiracyCallback.
 */
package com.minotix.mcpe.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.WindowManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.aliendroid.sdkads.config.QWERTY
import com.minotix.mcpe.Constant
import com.minotix.mcpe.R
import com.minotix.mcpe.ui.RewardActivity
import com.github.javiersantos.piracychecker.PiracyChecker
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback
import com.github.javiersantos.piracychecker.enums.InstallerID
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import com.github.javiersantos.piracychecker.enums.PirateApp

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Helper {
    /**
     * True on API 30 and later; each storage-path helper then builds paths under the public
     * Documents directory instead of the root of external storage.
     */
    val SDK_R: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * Works only on API 19 and later. Because mask and value are the same flag, only that flag is
     * added and other window flags stay untouched: LAYOUT_IN_SCREEN when transparent,
     * LAYOUT_NO_LIMITS otherwise.
     */
    fun statusBar(activity: Activity, transparent: Boolean = true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (transparent) {
                activity.window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            } else {
                activity.window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }
    }

    /**
     * MAP_STORE_UNZIP returns a world folder with a trailing slash, named by namaFolder.
     * MAP_STORE_TMP ignores namaFolder and returns one fixed file path with no trailing slash, so
     * every map download writes to the same tmpfiledownload file.
     */
    private fun setMapStorageEnvironment(context: Context, namaFolder: String, mapType: MapType): String {
        return when (mapType) {
            MapType.MAP_STORE_UNZIP -> {
                if (SDK_R)
                    "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)}/${context.getString(R.string.app_name)}/${namaFolder}/"
                else "${Environment.getExternalStorageDirectory()}/games/com.mojang/minecraftWorlds/${namaFolder}/"
            }
            MapType.MAP_STORE_TMP -> {
                if (SDK_R)
                    "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)}/tmpfiledownload"
                else "${Environment.getExternalStorageDirectory()}/tmpfiledownload"
            }
        }
    }

    /**
     * Both paths end in a slash so dirr can append a file name directly. INSTALL points at the
     * game's minecraftpe folder and DOWNLOAD at a folder named after the app.
     */
    private fun setSkinStorageEnvironment(context: Context, skinType: SkinType): String {
        return when (skinType) {
            SkinType.INSTALL -> {
                if (SDK_R)
                    "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)}/games/com.mojang/minecraftpe/"
                else "${Environment.getExternalStorageDirectory()}/games/com.mojang/minecraftpe/"
            }
            SkinType.DOWNLOAD -> {
                if (SDK_R)
                    "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)}/${context.getString(R.string.app_name)}/"
                else "${Environment.getExternalStorageDirectory()}/${context.getString(R.string.app_name)}/"
            }
        }
    }

    /**
     * Returns right away while the transfer continues in a coroutine. skinType must be non-null
     * for skins, because it is force-unwrapped here and in dirr. Context must be an Activity for
     * skins (gallery refresh) and in coin mode (showDialog), since both cast it.
     */
    fun DownloadManagers(context: Context, urls: String, title: String, itemType: ItemType, skinType: SkinType?) {
        val pd = ProgressDialog(context)
            .apply {
                setMessage(context.getString(R.string.downloading))
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                // Not cancelable, so the dialog stays up until the download completes or fails.
                setCancelable(false)
                show()
            }
        Log.e("ERR", "DownloadManagers: $urls")
        // The title is sanitized by dirr, for example "Sky Block!" becomes "Sky_Block_". A skin
        // then lands at ".../Sky_Block_.png", while a map always gets the shared temp path.
        val dir = dirr(context, title, itemType, skinType)
        if (dir.exists()) {
            try {
                dir.delete()
            } catch (e: IOException) {
                Log.e("ERR", "DownloadManagers: ${e.message}")
            }
        }
        // Skins need their parent folder to exist before FileOutputStream can create the file. For
        // maps, deleteTMPFile clears the same temp path that dir names.
        if (itemType == ItemType.SKIN) {
            val mojPath = setSkinStorageEnvironment(context, skinType!!)
            val imgDir = File(mojPath)
            if (!imgDir.exists()) {
                imgDir.mkdirs()
            }
        } else {
            deleteTMPFile(context)
        }
        // Network and file work run on the IO dispatcher. Every touch of the dialog or toast
        // switches to Main with withContext.
        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: BufferedInputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val dl = URL(urls)
                val connection = dl.openConnection()
                connection.connect()
                // -1 when the server gives no length or the transfer is compressed.
                val lengthOfFile = connection.contentLength
                inputStream = BufferedInputStream(connection.getInputStream(), DEFAULT_BUFFER_SIZE)
                Log.e("ERR", "DownloadManagers: $dir")
                outputStream = FileOutputStream(dir)
                // Only count bytes from each 1024-byte read are written, so short reads never copy
                // stale bytes from the buffer.
                val data = ByteArray(1024)
                var total: Long = 0
                var count: Int
                while ((inputStream.read(data).also { count = it }) != -1) {
                    total += count.toLong()
                    // Percentage of the reported content length, truncated: 512 of 2048 bytes
                    // gives 25.
                    val progress = (total * 100 / lengthOfFile).toInt()
                    // The read loop suspends on each chunk until the main thread has applied the
                    // progress value.
                    withContext(Dispatchers.Main) {
                        pd.progress = progress
                        Log.e("ERR", "DownloadManagers: $progress")
                    }
                    outputStream.write(data, 0, count)
                }
                // The file is fully written and closed before the success dialog and the unzip or
                // scan. The finally block closes it again.
                outputStream.flush()
                outputStream.close()
                // Completion runs once the stream ends: dismiss, dialog, then unzip or gallery scan.
                withContext(Dispatchers.Main) {
                    pd.dismiss()
                    val fileUri = Uri.fromFile(dir)
                    showDialog(context, fileUri, itemType)
                }
                // The archive is unpacked into a folder named after the sanitized title. The
                // success dialog has already been shown, and an IOException here is only printed.
                if (itemType == ItemType.MAP) {
                    try {
                        val unzipUtil = UnzipUtil(
                            dir, setMapStorageEnvironment(
                                context, title.replace("[^A-Za-z0-9]".toRegex(), "_"),
                                MapType.MAP_STORE_UNZIP
                            )
                        )
                        unzipUtil.unzip()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    // Broadcasts a media scan so the saved skin image shows up in gallery apps.
                    refreshAndroidGallery(context as Activity, Uri.fromFile(dir))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    pd.dismiss()
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        }
    }

    /**
     * Maps get the MAP_STORE_TMP file, so the title has no effect on their path. Skins get the
     * chosen skin folder plus the sanitized title and ".png", returned as an absolute path.
     */
    fun dirr(context: Context, title: String, itemType: ItemType, skinType: SkinType?): File {
        val f: File
        if (itemType == ItemType.MAP) {
            val s = setMapStorageEnvironment(context, title.replace("[^A-Za-z0-9]".toRegex(), "_"), MapType.MAP_STORE_TMP)
            f = File(s).absoluteFile
        } else {
            val s = setSkinStorageEnvironment(context, skinType!!)
            f = File(s + title.replace("[^A-Za-z0-9]".toRegex(), "_") + ".png").absoluteFile
        }
        return f
    }

    /**
     * Asks only when WRITE_EXTERNAL_STORAGE is not granted. The answer arrives in the activity's
     * permission-result callback with request code 123.
     */
    fun permissionRequest(activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 123)
        }
    }

    /**
     * Coins are spent only when APP_TYPE_REWARD is "COIN" and NZHelper reports the user as not
     * premium. This happens after a successful download, before the message shows.
     */
    private fun showDialog(context: Context, fileUri: Uri?, item: ItemType) {
        if (Constant.APP_TYPE_REWARD == "COIN") {
            if (!NZHelper.isPremium(context as Activity)) {
                NZHelper.useCoins(context, item)
            }
        }
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle("Success")
        dialog.setMessage("Success saved to ${fileUri?.path}")
        dialog.setPositiveButton("OK") { _: DialogInterface, _: Int -> }
        dialog.show()
    }

    /**
     * A plain notice; its single button only dismisses the dialog.
     */
    fun warningCantInstallSDKR(activity: Context) {
        val ad = AlertDialog.Builder(activity)
        ad.setTitle(activity.getString(R.string.warning))
        ad.setMessage(activity.getString(R.string.cant_install))
        ad.setPositiveButton(activity.getString(R.string.oke)) { _: DialogInterface, _: Int -> }
        ad.show()
    }

    /**
     * Sends ACTION_MEDIA_SCANNER_SCAN_FILE with the file URI as its data.
     */
    private fun refreshAndroidGallery(activity: Activity, fileUri: Uri?) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.data = fileUri
        activity.sendBroadcast(mediaScanIntent)
    }

    /**
     * Overwrites Constant.DATA and Constant.APP_ID with results of QWERTY calls on
     * Constant.URL_DATA.
     */
    fun hehe() {
        Constant.DATA = QWERTY.ZXC(QWERTY.ONE(Constant.URL_DATA))
        Constant.APP_ID = QWERTY.ZXC(QWERTY.TWO(Constant.URL_DATA))
    }

    /**
     * Combines Play licensing, a check for unauthorized apps, and an installer check that accepts
     * four stores. The result is saved under "is_licensed" in the "app_license" preferences.
     * Outcomes go to piracyCallback, and the pirateApp detail is dropped.
     */
    fun protectApp(context: Context?, piracyCallback: PiracyCallback) {
        val license = "YOUR_GOOGLE_PLAY_LICENSE_KEY"
        PiracyChecker(context)
                .enableGooglePlayLicensing(license)
                .enableUnauthorizedAppsCheck()
                .enableInstallerId(InstallerID.GOOGLE_PLAY, InstallerID.AMAZON_APP_STORE, InstallerID.GALAXY_APPS,
                        InstallerID.HUAWEI_APP_GALLERY)
                .saveResultToSharedPreferences("app_license", "is_licensed")
                .callback(object : PiracyCheckerCallback() {
                    override fun allow() {
                        piracyCallback.onAllow()
                    }

                    override fun doNotAllow(error: PiracyCheckerError, pirateApp: PirateApp?) {
                        piracyCallback.onDoNotAllow(error)
                    }
                }).start()
    }

    /**
     * The positive button only closes the dialog; the negative button opens RewardActivity so the
     * user can earn coins.
     */
    fun coinsNotEnough(activity: Activity) {
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setIcon(R.drawable.ic_baseline_warning_24)
            .setMessage(activity.getString(R.string.coin_not_enough))
            .setTitle(activity.getString(R.string.warning))
            .setPositiveButton(activity.getString(R.string.oke)) { _: DialogInterface?, _: Int -> }
            .setNegativeButton(activity.getString(R.string.get_coins)) { _: DialogInterface?, _: Int -> activity.startActivity(Intent(activity, RewardActivity::class.java)) }.show()
    }

    /**
     * Here the negative button, labelled with the oke string, triggers NZAdsHelper.showReward,
     * while the positive button just closes.
     */
    fun watchVideo(activity: Activity) {
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setIcon(R.drawable.ic_baseline_warning_24)
            .setMessage(activity.getString(R.string.must_watch_video))
            .setTitle(activity.getString(R.string.warning))
            .setPositiveButton(activity.getString(R.string.close_dialog)) { _: DialogInterface?, _: Int -> }
            .setNegativeButton(activity.getString(R.string.oke)) { _: DialogInterface?, _: Int -> NZAdsHelper.showReward(activity) }.show()
    }

    /**
     * The empty folder name is ignored for MAP_STORE_TMP. Opening a FileOutputStream truncates the
     * existing file to zero length, which is synced and closed before the delete. An IOException
     * is shown as a toast.
     */
    fun deleteTMPFile(context: Context) {
        val f = File(setMapStorageEnvironment(context, "", MapType.MAP_STORE_TMP))
        try {
            if (f.exists()) {
                val fos = FileOutputStream(f)
                fos.fd.sync()
                fos.close()
                f.delete()
            }
        } catch (e: IOException) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }
}
