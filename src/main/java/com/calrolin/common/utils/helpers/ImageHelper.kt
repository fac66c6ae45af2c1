/*
 * Stores and reads PNG images in internal storage under images/<folderName>/<fileName>.png.
 * saveImage, getImageFile and getImageBitmap resolve paths through getOrCreateImageMediaFile,
 * which creates the folder but never the file itself. saveImage then writes the bitmap there,
 * while the two getters only read what already exists. deleteFolder removes one folder and
 * cleanAll removes the whole images tree.
 */
package com.calrolin.common.utils.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import timber.log.Timber

class ImageHelper (val context: Context){

    /**
     * Root of all image folders; only cleanAll uses this field, since the other methods build
     * their own path from the folder name.
     */
    private val mediaStorageDir: File = File(context.filesDir, "images")

    fun saveImage(fileName: String, folderName: String, image: Bitmap) {

        val imagePath = getOrCreateImageMediaFile(fileName, folderName)
        if (imagePath == null) {
            Timber.e("Error creating media file, check storage permissions")
            return
        }

        try {
            val imagePathStream = FileOutputStream(imagePath)
            // PNG is lossless, so compress ignores the quality value 90.
            image.compress(Bitmap.CompressFormat.PNG, 90, imagePathStream)
            imagePathStream.close()
        } catch (e: FileNotFoundException) {
            Timber.e("File not found: ${e.message}")
        } catch (e: IOException) {
            Timber.e("Error accessing file: ${e.message}")
        }
    }

    /**
     * A null fileName resolves to null.png, which is returned only if such a file exists.
     */
    fun getImageFile(fileName: String?, folderName: String?): File? {
        try {
            val imageFile = getOrCreateImageMediaFile(fileName, folderName)
            if (imageFile != null && imageFile.exists()) {
                return getOrCreateImageMediaFile(fileName, folderName)
            }
        } catch (e: FileNotFoundException) {
            Timber.d("File not found: ${e.message}")
        } catch (e: IOException) {
            Timber.d("Error accessing file: ${e.message}")
        }
        return null
    }

    fun getImageBitmap(fileName: String?, folderName: String?): Bitmap? {
        if (fileName != null) {
            try {
                // A null folderName becomes the literal folder images/null through the string
                // template.
                val imageFile = getOrCreateImageMediaFile(fileName, folderName)
                // decodeStream returns null for data it cannot decode, so a corrupt file yields
                // null rather than an exception.
                return FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                Timber.d("File not found: ${e.message}")
            } catch (e: IOException) {
                Timber.d("Error accessing file: ${e.message}")
            }
        }
        return null
    }

    private fun getOrCreateImageMediaFile(fileName: String?, folderName: String?): File? {
        val mediaStorageDir = File(context.filesDir, "images/$folderName")
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            return null
        }
        // Create a media file name
        val fullName = "$fileName.png"
        val imageMediaFile = File(mediaStorageDir.path + File.separator + fullName)
        return imageMediaFile
    }

    fun deleteFolder(folderName: String?){
        // As in the path builder, a null folderName targets images/null.
        val mediaStorageDir = File(context.filesDir, "images/$folderName")
        mediaStorageDir.deleteRecursively()
    }

    fun cleanAll(){
        mediaStorageDir.deleteRecursively()
    }
}
