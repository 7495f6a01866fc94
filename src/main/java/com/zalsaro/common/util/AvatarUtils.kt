/*
 * Gets an avatar image either by picking a picture or by taking a photo, then sends it through a
 * crop step before returning a Uri through a callback. Both paths create a timestamped JPEG under
 * the IMG folder and expose it as a FileProvider uri. Picking copies the chosen content into that
 * file on a background thread, then posts back to the main looper to start cropping. If the copy
 * fails, the original uri is returned instead. A cancelled crop deletes the file and does not call
 * onResult.
 */
package com.zalsaro.common.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.zalsaro.common.result.ActivityRequestTask
import com.zalsaro.common.result.ActivityRequestTaskFactory
import com.zalsaro.common.result.Callback
import com.zalsaro.common.result.OnActivityResultHelper
import java.io.File

object AvatarUtils {

    /**
     * Folder for avatar image files under the external storage root; each entry point creates it
     * when it is missing.
     */
    internal val IMG =
        Environment.getExternalStorageDirectory().toString() + "/DCIM/XMedia/IMG"

    /**
     * onResult gets the cropped copy's uri, or the picked uri if copying failed; nothing is called
     * when the pick is not OK or returns no data uri.
     */
    fun choosePhoto(
        context: Context,
        fragmentManager: FragmentManager,
        onResult: (Uri) -> Unit
    ) {
        OnActivityResultHelper.startActivityForResult(
            fragmentManager,
            ActivityRequestTaskFactory.selectPicture(object : Callback {
                override fun onTaskResult(activityRequestTask: ActivityRequestTask) {
                    if (activityRequestTask.isResultOk()) {
                        activityRequestTask.data?.data?.let { uri: Uri ->
                            val file = File(IMG)
                            if (!file.exists()) {
                                file.mkdirs()
                            }
                            val fileName =
                                file.path + "/" + "IMG_" + DateUtils.getImgTime() + ".jpg"
                            val tempFile = File(fileName)
                            tempFile.createNewFile()
                            // The authority must match a provider registered as packageName +
                            // ".provider"; otherwise getUriForFile throws
                            // IllegalArgumentException.
                            val imgUri = FileProvider.getUriForFile(
                                context, context.packageName + ".provider", tempFile
                            )
                            // Copy the picked image into a local file off the main thread,
                            // then crop the copy; fall back to the original uri if copying fails
                            val executor = Thread {
                                // This stays false when either stream opens to null, so a null
                                // stream counts as a failure just as an exception does.
                                var copied = false
                                val resolver = context.contentResolver
                                try {
                                resolver.openOutputStream(imgUri)?.use { output ->
                                    resolver.openInputStream(uri)?.use { input ->
                                        val buffer = ByteArray(10 * 1024)
                                        // read returns -1 at end of stream; each chunk of up to 10
                                        // KB is written as soon as it is read.
                                        while (true) {
                                            val len = input.read(buffer)
                                            if (len < 0)
                                                break
                                            output.write(buffer, 0, len)
                                        }
                                        output.flush()
                                        copied = true;
                                    }
                                }
                                } catch (e: Exception) {
                                    copied = false
                                }
                                if (copied) {
                                    // clipAvatar drives the fragmentManager, so it is started back
                                    // on the main thread rather than on the worker.
                                    Handler(Looper.getMainLooper()).post {
                                        clipAvatar(fragmentManager, imgUri, {
                                            tempFile.delete()
                                        }, {
                                            onResult(imgUri)
                                        })
                                    }
                                } else {
                                    // The empty target file is removed, and the caller gets the
                                    // uri it picked, uncopied and uncropped.
                                    tempFile.delete()
                                    Handler(Looper.getMainLooper()).post { onResult(uri) }
                                }
                            }
                            executor.start()
                        }
                    }
                }
            })
        )
    }

    /**
     * Both OK and failed results report imgUri, so a failed crop still returns the uncropped
     * image; any other result counts as a cancel.
     */
    fun clipAvatar(
        fragmentManager: FragmentManager,
        imgUri: Uri,
        onCancel: () -> Unit,
        onResult: (Uri) -> Unit
    ) {
        OnActivityResultHelper.startActivityForResult(
            fragmentManager,
            ActivityRequestTaskFactory.clipAvatar(imgUri, object : Callback {
                override fun onTaskResult(activityRequestTask: ActivityRequestTask) {
                    if (activityRequestTask.isResultOk()) {
                        onResult(imgUri)
                    } else if (activityRequestTask.isResultFailed()) {
                        onResult(imgUri)
                    } else {
                        onCancel()
                    }
                }
            })
        )
    }

    /**
     * The target file exists before the camera launches so the camera can write into imgUri; a
     * result that is not OK deletes it, and onResult is never called.
     */
    fun takePhoto(
        context: Context,
        fragmentManager: FragmentManager,
        onResult: (Uri) -> Unit
    ) {
        val file = File(IMG)
        if (!file.exists()) {
            file.mkdirs()
        }
        val fileName = file.path + "/" + "IMG_" + DateUtils.getImgTime() + ".jpg"
        val tempFile = File(fileName)
        tempFile.createNewFile()
        val imgUri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            tempFile
        )

        OnActivityResultHelper.startActivityForResult(
            fragmentManager,
            ActivityRequestTaskFactory.takePhoto(imgUri, object : Callback {
                override fun onTaskResult(activityRequestTask: ActivityRequestTask) {
                    if (activityRequestTask.isResultOk()) {
                        // onResult is passed straight through, so the caller receives the same
                        // imgUri after cropping.
                        clipAvatar(fragmentManager, imgUri, {
                            tempFile.delete()
                        }, onResult)
                    } else {
                        tempFile.delete()
                    }
                }
            })
        )
    }

}
