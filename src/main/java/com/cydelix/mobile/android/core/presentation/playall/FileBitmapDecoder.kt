/*
 * RxJava mapping step that reads an image file by its path and decodes it into a Bitmap with
 * BitmapFactory.
 */
package com.cydelix.mobile.android.core.presentation.playall

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import io.reactivex.functions.Function

import java.io.File

object FileBitmapDecoder : Function<File, Bitmap> {

    override fun apply(t: File) = BitmapFactory.decodeFile(t.path)
}
