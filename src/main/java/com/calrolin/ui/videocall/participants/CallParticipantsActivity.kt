/*
 * An activity that hosts the call participants navigation graph through BaseNavHostActivity.
 */
package com.calrolin.ui.videocall.participants

import com.calrolin.common.base.BaseNavHostActivity
import com.calrolin.ui.R

class CallParticipantsActivity :
    BaseNavHostActivity(
        R.navigation.navigation_call_participants
    )
