/*
 * A ConstraintLayout that inflates an avatar layout, shows a user placeholder at construction, and
 * then swaps in a bitmap that an ImageHelper looks up by an entity's id string and a folder
 * string. Each setter for a user id, User, Group or Household passes the lookup result and a kind
 * to setAvatarDisplayPicture. That method shows the bitmap, or the placeholder for that kind when
 * the lookup gives null. The alpha setters and the direct image setters act on the bound views on
 * their own, without the placeholder logic.
 */
package com.calrolin.ui.views.avatar

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.calrolin.common.data.network.model.Group
import com.calrolin.common.data.network.model.Household
import com.calrolin.common.data.network.model.User
import com.calrolin.common.utils.helpers.ImageHelper
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ViewAvatarBinding
import java.util.UUID
import org.koin.core.KoinComponent
import org.koin.core.inject

class Avatar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding =
        DataBindingUtil.inflate<ViewAvatarBinding>(
            LayoutInflater.from(context),
            R.layout.view_avatar,
            this,
            true
        )

    // Resolved eagerly through a throwaway Koin component
    private val profileImageHelper: ImageHelper = object : KoinComponent {
        val value: ImageHelper by inject()
    }.value

    fun setUserAvatar(userId: UUID?){
        setAvatarDisplayPicture(profileImageHelper.getImageBitmap(userId.toString(), "avatars/users"), avatarType.user)
    }

    fun setAvatar(user: User){
        val image = profileImageHelper.getImageBitmap(user.id.toString(), "avatars/users")
        // Users with isHvcDevice set get the household placeholder, but both branches still look
        // in the users folder.
        if (user.isHvcDevice)
            setAvatarDisplayPicture(image, avatarType.household)
        else
            setAvatarDisplayPicture(image, avatarType.user)
    }

    fun setAvatar(group: Group){
        setAvatarDisplayPicture(profileImageHelper.getImageBitmap(group.id.toString(), "avatars/group"), avatarType.group)
    }

    fun setAvatar(household: Household){
        setAvatarDisplayPicture(profileImageHelper.getImageBitmap(household.id.toString(), "avatars/households"), avatarType.household)
    }

    init {
        // The user placeholder shows until a setter runs. binding is already set here because
        // Kotlin runs property initializers and init blocks in declaration order.
        binding.imageProfilePicture.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_user_placeholder))
    }

    fun setAvatarImageAlpha(alpha: Float){
        binding.imageProfilePicture.alpha = alpha
    }

    fun setAvatarTextAlpha(alpha: Float){
        binding.textDisplayName.alpha = alpha
    }

    /**
     * Sets the display picture for the avatar, falling back to a placeholder if none provided.
     */
    private fun setAvatarDisplayPicture(displayPicture: Bitmap?, type: avatarType) {
        if (displayPicture == null) {
            // The when is used as an expression over avatarType, so it must cover every constant;
            // a new constant fails compilation until it gets a branch.
            val resId = when (type) {
                avatarType.user -> {
                    R.drawable.icon_user_placeholder
                }
                avatarType.group -> {
                    R.drawable.icon_group_placeholder
                }
                avatarType.household -> {
                    R.drawable.image_household_placeholder
                }
            }
            binding.imageProfilePicture.setImageDrawable(
                ContextCompat.getDrawable(context, resId)
            )
        } else {
            setProfileImage(displayPicture)
        }
    }

    /**
     * Sets a drawable resource directly, with no lookup and no placeholder choice.
     */
    fun setImageResource(resId: Int){
        binding.imageProfilePicture.setImageResource(resId)
    }

    fun setProfileImage(picture: Bitmap) {
        binding.imageProfilePicture.setImageBitmap(picture)
    }

    companion object {
        /**
         * Only picks which placeholder drawable to show when no bitmap is found.
         */
        enum class avatarType {
            user,
            group,
            household,
        }
    }

}
