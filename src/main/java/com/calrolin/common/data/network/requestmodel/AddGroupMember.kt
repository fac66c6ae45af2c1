/*
 * Request body listing user ids to invite into a group.
 */
package com.calrolin.common.data.network.requestmodel

class AddGroupMember(val inviteeIds: List<String>) {}
