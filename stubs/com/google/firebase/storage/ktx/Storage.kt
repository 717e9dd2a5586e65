// Stand-in for firebase-storage-ktx (not served): Firebase.storage, see FirebaseStorage.kt.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage get() = FirebaseStorage.getInstance()
