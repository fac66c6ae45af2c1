/*
 * Extension functions on Context for getting an image from the gallery or the camera and bringing
 * it into app storage. For a capture, setImageUri first makes an empty temporary file and its
 * content URI, and that URI then goes to getCameraCaptureIntent so the camera app writes into it.
 * A picked or captured URI can be decoded straight to a Bitmap with getBitmapFromUri, or copied
 * into a timestamped file under getOutputDirectory with getFileFromUri.
 */
package com.calrolin.common.utils.extensions

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor

import androidx.core.content.FileProvider

import com.calrolin.ui.R

import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

fun Context.getPickImageIntent(): Intent {
    return Intent(
        Intent.ACTION_PICK,
        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    )
}

fun Context.getCameraCaptureIntent(
    photoUri: Uri
): Intent {
    val intent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
    intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoUri)
    return intent
}

fun Context.setImageUri(): Uri {
    val imagePath = File(this.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
    imagePath.mkdirs()
    // Each call reuses one fixed file name, so a new capture replaces the previous temporary
    // image.
    val newFile = File(imagePath, "Image_Tmp.jpg")
    // Deleting and then recreating leaves an empty file, so the URI never points at earlier image
    // data.
    if (newFile.exists()) newFile.delete()
    newFile.createNewFile()
    // FileProvider throws IllegalArgumentException unless this authority matches a provider
    // declared in the manifest whose paths include this file.
    val photoURI = FileProvider.getUriForFile(
        this,
        "de.telekom.launcher.dev.fileProvider",
        newFile
    )
    newFile.absolutePath
    return photoURI
}

fun Context.getBitmapFromUri(uri: Uri): Bitmap {
    val parcelFileDescriptor: ParcelFileDescriptor? = contentResolver.openFileDescriptor(uri, "r")
    val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor
    val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
    parcelFileDescriptor?.close()
    return image
}

fun Context.getFileFromUri(uri: Uri): File {
    // The name has one-second resolution, so two copies made within the same second get the same
    // name and the later one overwrites the earlier.
    val fileName = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(System.currentTimeMillis()) + ".jpg"
    val photoFile = File(this.getOutputDirectory(), fileName)
    this.contentResolver.openInputStream(uri).use { input ->
        FileOutputStream(photoFile).use { output ->
            val buffer = ByteArray(4 * 1024) // or other buffer size
            var length: Int
            // A missing input stream is treated as end of data
            while ((input?.read(buffer) ?: -1).also { length = it } >= 0) {
                output.write(buffer, 0, length)
            }
            output.flush()
        }
    }
    return photoFile
}

fun Context.getOutputDirectory(): File {
    val mediaDir = this.externalMediaDirs.firstOrNull()?.let {
        File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
    }
    // Falls back to internal filesDir when there is no external media directory or it could not be
    // created.
    return if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
}
