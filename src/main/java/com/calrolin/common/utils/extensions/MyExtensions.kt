/*
 * Provides extension functions and properties used across the UI layer: keyboard and visibility
 * control for views, an empty-state hookup for RecyclerView, dialog sizing, bitmap saving, string
 * helpers, SMS launching, video call permission checks, list swaps, Koin lookup, and parsing of
 * notification maps. The only shared state is the emptyObservers map, which setAdapter reads and
 * updates so that each RecyclerView holds at most one empty-state observer. checkIfEmpty is the
 * function that observer calls on each reported change. getHeader builds on getName, setMargins
 * builds on dpToPx, and swapLastTwoElements builds on swap.
 */
package com.calrolin.common.utils.extensions

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.Telephony
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.data.network.model.Group
import com.calrolin.common.data.network.model.Household
import com.calrolin.common.data.network.model.User
import com.calrolin.common.utils.CompoundOnFocusChangeListener
import com.calrolin.common.utils.Notifications
import com.calrolin.common.utils.helpers.DimensionConverter
import com.calrolin.ui.R
import com.calrolin.ui.views.avatar.Avatar

import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap

import org.koin.core.KoinComponent
import org.koin.core.inject

fun View.closeSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(this.windowToken,0)
}

/**
 * Maps each RecyclerView to its current empty-state observer so a later setAdapter call can
 * unregister it. Weak keys drop an entry once its RecyclerView is garbage collected.
 */
private val emptyObservers = WeakHashMap<RecyclerView, RecyclerView.AdapterDataObserver>()

fun RecyclerView.setAdapter(adapter: RecyclerView.Adapter<*>?, emptyView: View?) {
    // The observer holds only weak references so that an adapter outliving its screen does not
    // keep the RecyclerView or the empty view alive.
    val recyclerViewRef = WeakReference(this)
    val emptyViewRef = WeakReference(emptyView)
    // Only full changes, inserts and removals update the empty state. Moves and item-range changes
    // leave visibility as it was.
    val emptyObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            recyclerViewRef.get()?.checkIfEmpty(emptyViewRef.get())
            super.onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            recyclerViewRef.get()?.checkIfEmpty(emptyViewRef.get())
            super.onItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            recyclerViewRef.get()?.checkIfEmpty(emptyViewRef.get())
            super.onItemRangeRemoved(positionStart, itemCount)
        }
    }

    // Detaches the previous observer from the old adapter before the swap. Without this, the old
    // adapter would keep toggling this view's visibility. Once the new adapter is set, the old one
    // can no longer be reached through this.adapter.
    emptyObservers.remove(this)?.let { this.adapter?.unregisterAdapterDataObserver(it) }

    this.setAdapter(adapter)

    if (adapter is BaseAdapter<*, *>) {
        adapter.emptyView = emptyView
    }

    // Visibility is updated only when the adapter later reports a change. A null adapter registers
    // nothing, and its map entry stays removed.
    adapter?.let {
        it.registerAdapterDataObserver(emptyObserver)
        emptyObservers[this] = emptyObserver
    }
}

/**
 * Uses INVISIBLE, so the hidden view keeps its layout space. Nothing changes when either the empty
 * view or the adapter is null.
 */
fun RecyclerView.checkIfEmpty(emptyView: View?) {
    if (emptyView != null && adapter != null) {
        val emptyViewVisible = (adapter == null || adapter!!.itemCount == 0)
        emptyView.visibility = if (emptyViewVisible) View.VISIBLE else View.INVISIBLE
        visibility = if (emptyViewVisible) View.INVISIBLE else View.VISIBLE
    }
}

/**
 * Unlike the public version, this uses GONE, so the hidden view takes no space. It also always
 * hides loadingView once an adapter exists.
 */
private fun RecyclerView.checkIfEmpty(emptyView: View?, loadingView: View?) {
    if (emptyView != null && adapter != null) {
        val emptyViewVisible = (adapter == null || adapter!!.itemCount == 0)
        emptyView.visibility = if (emptyViewVisible) View.VISIBLE else View.GONE
        loadingView?.visibility = View.GONE
        visibility = if (emptyViewVisible) View.GONE else View.VISIBLE
    }
}

// Dialog
fun Dialog.makeFullScreen() {
    // Setting both dimensions to MATCH_PARENT and assigning the attributes back to the window is
    // what makes the dialog fill the screen.
    val params = this.window?.attributes
    params?.copyFrom(this.window?.attributes)
    params?.width = ViewGroup.LayoutParams.MATCH_PARENT
    params?.height = ViewGroup.LayoutParams.MATCH_PARENT
    this.window?.attributes = params
    params?.gravity = Gravity.CENTER
}
///// ---------------------------------------------------------------------------------------------

// --------------------------------  Bitmap

fun File.writeBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
    // use closes the stream even if compress throws. outputStream replaces any existing file
    // content. quality runs from 0 to 100.
    outputStream().use { out ->
        bitmap.compress(format, quality, out)
        out.flush()
    }
}
///// ---------------------------------------------------------------------------------------------



// --------------------------------  Strings

fun String.toHtml(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // API 24 and above take the compact mode flag. Older releases only offer the
        // single-argument legacy call.
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(this)
    }


/**
 * Returns the last space-separated word, or the whole string when it has no space. "Ann Lee" gives
 * "Lee" and "Ann" gives "Ann". "Ann " splits into ["Ann", ""], so its empty last part falls back
 * to "Ann ". An empty receiver gives null.
 */
fun String.getLastName(): String? {
    if (this.isEmpty()) return null
    val splitString = this.split(" ")
    val lastNameString = if (splitString.isEmpty()) {
        this
    } else {
        if (splitString.size > 1) splitString.last() else splitString[0]
    }

    return if (lastNameString.isNotEmpty()) {
        lastNameString
    } else {
        this
    }
}
///// ---------------------------------------------------------------------------------------------


// --------------------------------  SMS

fun Context.sendViaDefaultSMSApp(number: String, text: String = "") {
    try {
        val sendIntent: Intent
        val defaultMessageApp = Telephony.Sms.getDefaultSmsPackage(this)

        // The sms: URI carries the number and the sms_body extra carries the prefilled text.
        sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:$number"))
        sendIntent.putExtra("sms_body", text)
        // When a default SMS app is known, the intent is pinned to that package so no chooser
        // appears. When it is null, any handler may open it.
        defaultMessageApp?.let { sendIntent.setPackage(it) }
        startActivity(sendIntent)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
///// ---------------------------------------------------------------------------------------------

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.toggleVisibility() {
    // Anything not VISIBLE, including GONE, becomes VISIBLE. VISIBLE becomes INVISIBLE, never
    // GONE.
    this.visibility = if (this.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.unshow() {
    this.visibility = View.INVISIBLE
}

/**
 * GONE, unlike unshow's INVISIBLE, also frees the view's layout space.
 */
fun View.hide() {
    this.visibility = View.GONE
}
///// ---------------------------------------------------------------------------------------------



// --------------------------------  Video Call

fun AppCompatActivity.checkVideoCallPermissions(): Boolean {
    // Reports whether all five permissions are already granted. If any is missing, it asks for all
    // five under request code 0 and returns false. The user's answer arrives later through the
    // activity's permission result callback, not through this return value.
    val recordAudio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    val writeExternalStorage =
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    val readExternalStorage =
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    val bluetooth = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
    val camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    if (!recordAudio || !bluetooth || !camera || !readExternalStorage || !writeExternalStorage) {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH, Manifest.permission.CAMERA
        )

        ActivityCompat.requestPermissions(
            this,
            permissions,
            0
        )
    }

    return (recordAudio && bluetooth && camera && readExternalStorage && writeExternalStorage)
}

/**
 * Same checks and request as the AppCompatActivity version, for any FragmentActivity.
 */
fun FragmentActivity.checkVideoCallPermissions(): Boolean {
    val recordAudio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    val writeExternalStorage =
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    val readExternalStorage =
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    val bluetooth = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
    val camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED


    if (!recordAudio || !bluetooth || !camera || !readExternalStorage || !writeExternalStorage) {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH, Manifest.permission.CAMERA
        )

        ActivityCompat.requestPermissions(
            this,
            permissions,
            0
        )
    }

    return (recordAudio && bluetooth && camera && readExternalStorage && writeExternalStorage)
}

fun AppCompatActivity.enableWakeUpLockedPhone() {
    val flags = WindowManager.LayoutParams.FLAG_FULLSCREEN or
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
    // Passing the same value as flags and mask sets just these three bits and leaves the window's
    // other flags untouched.
    window.setFlags(flags, flags)
}
///// ---------------------------------------------------------------------------------------------


// --------------------------------  SearchView

fun SearchView.setUpMagentaSearchBar() {
    // Recolours the SearchView's inner text field and close icon, found by their appcompat view
    // ids.
    this.findViewById<EditText>(R.id.search_src_text).apply {
        this.setHintTextColor(ContextCompat.getColor(this.context, R.color.colorWhite50))
        this.setTextColor(ContextCompat.getColor(this.context, R.color.colorWhite))
    }
    val closeBtn: ImageView = this.findViewById<ImageView>(R.id.search_close_btn)
    closeBtn?.apply {
        this.setColorFilter(ContextCompat.getColor(this.context, R.color.colorWhite65))
    }

    this.setOnFocusChangeListener { view, hasFocus ->

    }
}
///// ---------------------------------------------------------------------------------------------


// -------------------------------- Views

fun ViewGroup.hasChild(view: View?): Boolean {
    // Walks up the parent chain, so this returns true for a descendant at any depth, not only a
    // direct child. It returns false for a null view and for this view itself.
    var current = view?.parent
    while (current != null) {
        if (current == this) {
            return true
        }
        current = current.parent
    }
    return false
}
///// ---------------------------------------------------------------------------------------------


// --------------------------------  Component-specific

fun View.updateWidth(width: Double, context: Context) {
    val layoutParams = this.layoutParams
    // width is in dp and is converted to pixels. The view must already have layout params.
    // Reassigning them is what schedules a new layout.
    layoutParams.width = DimensionConverter.DPtoPixel(width, context)
    this.layoutParams = layoutParams
}

/**
 * The first call wraps the new listener together with the current one, which may be null, in a
 * CompoundOnFocusChangeListener. Later calls append to that compound instead of replacing it.
 */
fun View.addOnFocusChangeListener(listener: View.OnFocusChangeListener) {
    val currentListener = this.onFocusChangeListener
    if (currentListener is CompoundOnFocusChangeListener) {
        currentListener.addOnFocusChangeListener(listener)
    } else {
        this.onFocusChangeListener = CompoundOnFocusChangeListener(listener, currentListener)
    }
}
///// ---------------------------------------------------------------------------------------------


// --------------------------------  Kotlin

fun <T> List<T>.swap(i: Int, j: Int): List<T> {
    // Returns a swapped copy and leaves the receiver unchanged. For example, [a, b, c].swap(0, 2)
    // gives [c, b, a]. An index outside 0 until size throws IndexOutOfBoundsException.
    val mutableList = this.toMutableList() // O(N)
    val tmp = mutableList[i]        // O(1)
    mutableList[i] = mutableList[j] // O(1)
    mutableList[j] = tmp             // O(1)

    return mutableList
}

fun <T : Any?> List<T>.swapLastTwoElements(): List<T> {
    // For [a, b, c] this swaps indices 1 and 2, giving [a, c, b]. Lists shorter than two are
    // returned as they are.
    return if (this.size >= 2) {
        this.swap(this.size - 2, this.size - 1)
    } else {
        this
    }
}
///// ---------------------------------------------------------------------------------------------


// -------------------------------- Koin

// servicelocator-esque method to get a dependency
inline fun <reified T : Any> getKoinInstance(): T {

    // a Koin class to hold onto the instance we want
    val holder = object : KoinComponent {
        // inject is lazy, so the lookup happens when value is first read in the return statement.
        // reified T supplies the type to resolve.
        val value: T by inject()
    }

    return holder.value
}
///// ---------------------------------------------------------------------------------------------

// --------------------------------  Adapter
fun Any.getName(): String? {
    // An empty name is turned into null, so callers see only null or a non-empty string. Types
    // other than User and Group also give null.
    return when (this) {
        is User -> this.displayName
        is Group -> this.groupName
        else -> null
    }?.takeUnless { it.isEmpty() }
}

/**
 * For User and Group this is the first character of the trimmed name upper-cased in the default
 * locale, or " " when there is no name; any other type gives "".
 */
fun Any.getHeader(): String {
    return if (this is User || this is Group) {
        (this.getName()?.trim()?.firstOrNull() ?: ' ').toString().toUpperCase(Locale.getDefault())
    } else ""
}
///// ---------------------------------------------------------------------------------------------


// --------------------------------  Avatar

fun Avatar.setAvatar(model: Any) {
    // Each branch passes the smart-cast model, so Kotlin picks the member setAvatar for that
    // specific type over this extension. Models of any other type are ignored.
    when (model) {
        is User -> this.setAvatar(model)
        is Group -> this.setAvatar(model)
        is Household -> this.setAvatar(model)
        else -> {
        }
    }
}
///// ---------------------------------------------------------------------------------------------


/// View magic
fun View.setMargins(
    leftMarginDp: Int? = null,
    topMarginDp: Int? = null,
    rightMarginDp: Int? = null,
    bottomMarginDp: Int? = null
) {
    // Does nothing when the view's layout params carry no margins. A null argument leaves that
    // margin as it was.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        val context = this.context
        // Inside run, this is the Int margin, so dpToPx converts that value.
        leftMarginDp?.run { layoutParams.leftMargin = dpToPx(context) }
        topMarginDp?.run { layoutParams.topMargin = dpToPx(context) }
        rightMarginDp?.run { layoutParams.rightMargin = dpToPx(context) }
        bottomMarginDp?.run { layoutParams.bottomMargin = dpToPx(context) }
        requestLayout()
    }
}

fun Int.dpToPx(context: Context): Int {
    // applyDimension multiplies by the screen density, and toInt truncates. For example, 10 dp at
    // density 2.75 is 27.5, which becomes 27 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

val String.isVideoFormat: Boolean
    get() {
        // The match is exact and case-sensitive, with no leading dot. "mp4" matches, while "MP4"
        // and ".mp4" do not.
        return this in arrayOf("mp4", "mov")
    }

val String.isImageFormat: Boolean
    get() {
        return this in arrayOf("jpg", "jpeg", "png")
    }

fun Map<String, String>.getUUIDOrNullWhenEmpty(key: String): UUID? {
    // A missing key and an empty value both give null. Any other value that is not a valid UUID
    // makes fromString throw IllegalArgumentException, which is not caught here.
    val value = this.getOrDefault(key, "")
    return if (value == "") null else UUID.fromString(value)
}

fun Map<String, String>.toRelatedToType(key: String): Notifications.RelatedToType? {
    val value = this.getOrDefault(key, "")
    return if (value == "") {
        null
    } else {
        try {
            // valueOf needs the exact constant name. An unknown name throws, and that is caught
            // and returned as null. A missing, empty or unknown value all give null.
            Notifications.RelatedToType.valueOf(value)
        } catch (e: Exception) {
            null
        }
    }
}

fun Map<String, String>.toStatuses(key: String): Notifications.Statuses? {
    val value = this.getOrDefault(key, "")
    return if (value == "") {
        null
    } else {
        try {
            // Same rule as toRelatedToType. Only an exact Statuses constant name yields a value,
            // and anything else gives null.
            Notifications.Statuses.valueOf(value)
        } catch (e: Exception) {
            null
        }
    }
}
