package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the card screens' view models with the application and the screen's arguments (payload). */
class SavedCardsViewModelFactory(
    private val application: Application?,
    private val payload: HashMap<String, *>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(Application::class.java, HashMap::class.java).newInstance(application, payload)
}
