/*
 * Centered dialog that asks for a keyword and passes the trimmed text to onResult when confirm is
 * tapped, then closes. Confirm stays enabled only while the trimmed text is 2 to 12 characters
 * long, and a counter shows the current length out of 12.
 */
package com.ixrivia.ad.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.ixrivia.ad.R
import com.ixrivia.ad.databinding.DialogAddKeywordBinding
import com.lxj.xpopup.core.CenterPopupView

class AddKeyWordDialog(
    context: Context,
    val onResult: (String) -> Unit
) : CenterPopupView(context) {

    lateinit var binding: DialogAddKeywordBinding


    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!

        // Confirm starts disabled because the empty field fails the length rule.
        binding.btnConfirm.isEnabled = false
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            onResult.invoke(binding.etAdd.text.toString().trim())
            dismiss()
        }

        binding.etAdd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, "ab" enables confirm and shows "2/12". Text with 13 trimmed
                // characters disables confirm, and the counter keeps its last in-range value
                // because it is only updated in the else branch.
                if (s.toString().trim().length<2 || s.toString().trim().length>12){
                    binding.btnConfirm.isEnabled = false
                } else {
                    if (s.toString().trim().length>=2){
                        binding.btnConfirm.isEnabled = true
                    } else {
                        binding.btnConfirm.isEnabled = false
                    }
                    binding.txvInput.text = s.toString().trim().length.toString()  + "/12"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Clearing the field recounts the remaining trimmed text and always disables confirm.
        binding.etAdd.setOnClearTouchListener {
            binding.txvInput.text = binding.etAdd.text.toString().trim().length.toString()  + "/12"
            binding.btnConfirm.isEnabled = false
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_keyword
    }
}
