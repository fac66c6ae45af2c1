/*
 * Declares one method through which a fragment receives a query string.
 */
package com.calrolin.ui.contacts.peoplestart

interface IQueryFragment {

    fun queryData(query: String)

}
