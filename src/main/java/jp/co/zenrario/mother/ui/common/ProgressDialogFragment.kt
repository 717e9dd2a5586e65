package jp.co.zenrario.mother.ui.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.databinding.DialogProgressBinding

/**
 * Blocking progress shown above a screen while it waits. It can't be cancelled; the screen that
 * opened it closes it by popping back to itself.
 */
@AndroidEntryPoint
class ProgressDialogFragment : Hilt_ProgressDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return DialogProgressBinding.inflate(inflater, container, false).root
    }
}
