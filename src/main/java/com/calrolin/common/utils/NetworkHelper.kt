package com.calrolin.common.utils

import android.content.Context

/**
 * Network state helper shared through Koin by the activities and view models.
 */
class NetworkHelper(private val context: Context)
