/*
 * Guards the fragment's startRecording and bindPreview with a camera and microphone permission
 * check. If both permissions are held, the action runs at once. Otherwise it requests them under a
 * code for that action. The fragment has to forward its permission result to
 * onRequestPermissionsResult, which uses the code to run the pending action or call
 * onPermissionRecordingDenied.
 */
package com.calrolin.ui.videomessage.record

import permissions.dispatcher.PermissionUtils

private val PERMISSION_STARTRECORDING = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")

/**
 * Request codes must differ from each other so the result can be routed back to the right action.
 */
private const val REQUEST_STARTRECORDING = 3

fun VideoMessageRecordFragment.startRecordingWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTRECORDING)) {
        startRecording()
    } else {
        requestPermissions(PERMISSION_STARTRECORDING, REQUEST_STARTRECORDING)
    }
}

private val PERMISSION_BINDPREVIEW = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")

private const val REQUEST_BINDPREVIEW = 2

fun VideoMessageRecordFragment.bindPreviewWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_BINDPREVIEW)) {
        bindPreview()
    } else {
        requestPermissions(PERMISSION_BINDPREVIEW, REQUEST_BINDPREVIEW)
    }
}

fun VideoMessageRecordFragment.onRequestPermissionsResult(requestCode: Int,
        grantResults: IntArray) {
    // Any other request code is ignored.
    when (requestCode) {
        REQUEST_BINDPREVIEW -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                bindPreview()
            } else {
                onPermissionRecordingDenied()
            }
        }
        REQUEST_STARTRECORDING -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startRecording()
            } else {
                onPermissionRecordingDenied()
            }
        }
    }
}
