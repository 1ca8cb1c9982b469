/*
 * Holds a selected type and a text as one-shot LiveEvent values for screens to observe; the type
 * re-emits only on change, while the text emits on every set.
 */
package com.belrozo.videobox.viewmodel.phone

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import us.zoom.proguard.LiveEvent

class PhoneSelectLabelCallOutViewModel : ViewModel(), DefaultLifecycleObserver {

    fun getType(): LiveData<LiveEvent<Int?>> {
        return _type
    }
    /**
     * Compares with the current content, so a first setType(null) emits nothing and calling
     * setType(1) twice emits once.
     */
    fun setType(type: Int?) {
        if (_type.value?.peekContent() != type) {
            _type.value = LiveEvent(type)
        }
    }
    private val _type = MutableLiveData<LiveEvent<Int?>>()
    private val _text = MutableLiveData<LiveEvent<String>>()

    fun getText(): LiveData<LiveEvent<String>> {
        return _text
    }
    fun setText(text: String) {
        _text.value = LiveEvent(text)
    }
    fun currentText(): String? {
        return _text.value?.peekContent()
    }
}
