/*
 * Moshi model for an avatar's temporary URL and the storage type behind it.
 */
package com.calrolin.common.data.network.model

import com.squareup.moshi.Json

data class AvatarResource(

    @Json(name = "avatarTemporaryUrl")
    val avatarTemporaryUrl: String,

    @Json(name = "storageType")
    val storageType: AvatarResource.StorageType,

) {

    /**
     * Values: s3
     */
    enum class StorageType(val value: kotlin.String) {

        /**
         * Moshi maps the wire string "S3" to the lowercase constant s3; value keeps the same text.
         */
        @Json(name = "S3")
        s3("S3");

    }
}
