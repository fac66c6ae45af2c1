/*
 * Keys naming the invitee and inviter ids used with invites.
 */
package com.calrolin.common.utils

//INVITE
const val INVITEE_ID = "inviteeId"
const val INVITER_ID = "inviterId"
