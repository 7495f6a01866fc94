package com.zalsaro.common.result

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/**
 * Builds the requests of the avatar flow: pick an image, take a photo, crop to a square.
 */
object ActivityRequestTaskFactory {

    fun selectPicture(callback: Callback): ActivityRequestTask {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .setType("image/*")
        return ActivityRequestTask(intent, null, callback)
    }

    /** The camera writes the photo to output. */
    fun takePhoto(output: Uri, callback: Callback): ActivityRequestTask {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return ActivityRequestTask(intent, null, callback)
    }

    /** Crops the image at uri to a square and writes the result back to it. */
    fun clipAvatar(uri: Uri, callback: Callback): ActivityRequestTask {
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(uri, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", 1)
            .putExtra("aspectY", 1)
            .putExtra("outputX", 300)
            .putExtra("outputY", 300)
            .putExtra("scale", true)
            .putExtra("return-data", false)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .putExtra("outputFormat", "JPEG")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return ActivityRequestTask(intent, null, callback)
    }
}
