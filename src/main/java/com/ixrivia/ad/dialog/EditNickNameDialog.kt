/*
 * Lets the user edit a nickname in a centered popup and hands back the trimmed text through
 * onResult when confirmed. onCreate binds the layout, wires the buttons and a text watcher, and
 * prefills the old name last, so the watcher sets the counter and button state for it.
 */
package com.ixrivia.ad.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.ixrivia.ad.R
import com.ixrivia.ad.databinding.DialogEditNickNameBinding
import com.lxj.xpopup.core.CenterPopupView

class EditNickNameDialog(context: Context, val oldName: String, val onResult: (String) -> Unit) :
    CenterPopupView(context) {
    lateinit var binding: DialogEditNickNameBinding
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        // Confirm starts disabled; only the text watcher can enable it, and only for a trimmed
        // length from 1 to 15.
        binding.btnConfirm.isEnabled = false
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // The caller receives the trimmed text, so " Amy " arrives as "Amy".
            onResult.invoke(binding.etNickName.text.toString().trim())
            dismiss()
        }
        binding.etNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A nickname must be 1 to 15 characters after trimming
                if (s.toString().trim().isNotEmpty() && s.toString().trim().length <= 15) {
                    if (s.toString().trim().isNotEmpty()) {
                        binding.btnConfirm.isEnabled = true
                    } else {
                        binding.btnConfirm.isEnabled = false
                    }
                } else {
                    binding.btnConfirm.isEnabled = false
                }
                // The counter counts trimmed characters, e.g. "  abc " shows "3/15".
                binding.txvInput.text = "${s.toString().trim().length}/15"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // After the clear control is touched, the counter is recomputed from whatever text
        // remains, and confirm is disabled.
        binding.etNickName.setOnClearTouchListener {
            binding.txvInput.text = "${binding.etNickName.text.toString().trim().length}/15"
            binding.btnConfirm.isEnabled = false
        }
        // This runs after the watcher is attached, so a 20-character old name shows "20/15" with
        // confirm disabled.
        binding.etNickName.setText(oldName)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_nick_name
}
