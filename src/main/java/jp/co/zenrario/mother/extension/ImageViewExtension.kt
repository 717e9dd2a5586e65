package jp.co.zenrario.mother.extension

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.firebase.storage.FirebaseStorage
import jp.co.zenrario.mother.R

/** The largest icon that is downloaded, as UserInfoRepository.fetchUserIcon allows. */
private const val MAX_ICON_BYTES = 1250L * 1000

/**
 * Shows the icon of user [uid], stored at users/{uid}.jpg in Firebase Storage (where
 * UserInfoRepository uploads it). The default icon shows until it arrives, and stays when the user
 * has none. A list row that is bound to another user meanwhile keeps the newer user's icon.
 */
fun ImageView.setUserImage(uid: String) {
    tag = uid
    setImageResource(R.drawable.ic_user_default)
    FirebaseStorage.getInstance().reference.child("users/$uid.jpg").getBytes(MAX_ICON_BYTES)
        .addOnSuccessListener { bytes ->
            if (tag == uid) {
                Glide.with(context.applicationContext)
                    .load(bytes)
                    .placeholder(R.drawable.ic_user_default)
                    .error(R.drawable.ic_user_default)
                    .into(this)
            }
        }
}
