/*
 * Takes the saved cards from the payload once and keeps several views of the same list: the full
 * list for selection and a copy of the first LIMIT cards for display. loadCards rebuilds these
 * views from savedCards and publishes the short list, the "view more" label and whether the list
 * shows at all. fetchSavedCards only clears the loading flag and calls loadCards. selectSavedCard
 * indexes savedCardsList, so it relies on loadCards or the constructor having set that list.
 */
package com.payu.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.ErrorResponse
import com.payu.base.models.SavedCardOption
import com.payu.ui.R

/**
 * State of the saved-cards list: the cards passed in under "PayUSavedCards", how many are shown
 * (view more / view less), the card picked for deletion and the LiveData the list screen observes.
 */
class SavedCardsViewModel(application: Application, payload: HashMap<String, Any?>) :
    AndroidViewModel(application) {
    @JvmField val application: Application = application
    @JvmField val context: Context = application.applicationContext
    /**
     * The same object as context.
     */
    @JvmField val appContext: Context = context

    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val placeRequestText = MutableLiveData<Boolean>()
    @JvmField val currentLanguage = MutableLiveData<Boolean>()
    @JvmField val showSavedCards = MutableLiveData<Boolean>()
    @JvmField val savedCardsUpdated = MutableLiveData<ArrayList<SavedCardOption>?>()
    @JvmField val savedCardsLiveData = MutableLiveData<ArrayList<SavedCardOption>?>()
    @JvmField val navigation = MutableLiveData<Boolean>()
    @JvmField val errorMessage = MutableLiveData<String?>()
    @JvmField val sheetDismiss = MutableLiveData<Boolean>()
    @JvmField val mediaItemClick = MutableLiveData<Boolean>()
    @JvmField val errorSnackBar = MutableLiveData<ErrorResponse?>()
    @JvmField val layoutChange = MutableLiveData<Boolean>()
    @JvmField val inputText = MutableLiveData<String?>()
    @JvmField val imageLayout = MutableLiveData<Boolean>()
    @JvmField val paymentRetry = MutableLiveData<Boolean>()
    @JvmField val hintText = MutableLiveData<String?>()
    @JvmField val addNewCardText = MutableLiveData<String?>()
    @JvmField val showAddNewCardHeader = MutableLiveData<Boolean>()
    @JvmField val deleteCardLiveData = MutableLiveData<Boolean>()
    @JvmField val isViewMoreExpanded = MutableLiveData<Boolean>()
    @JvmField val viewMoreLabel = MutableLiveData<String?>()
    @JvmField val savedCardsState = MutableLiveData<Boolean>()
    @JvmField val title = MutableLiveData<String?>()
    @JvmField val customNote = MutableLiveData<String?>()

    @Suppress("UNCHECKED_CAST")
    @JvmField var savedCards: ArrayList<SavedCardOption>? = payload["PayUSavedCards"] as? ArrayList<SavedCardOption>
    /**
     * This field and allSavedCards start as the same list instance as savedCards, not copies.
     */
    @JvmField var savedCardsList: ArrayList<SavedCardOption>? = savedCards
    @JvmField var allSavedCards: ArrayList<SavedCardOption>? = savedCards
    /**
     * A new list of at most LIMIT cards, or null when there are no saved cards.
     */
    @JvmField var limitedSavedCards: ArrayList<SavedCardOption>? = savedCards?.take(LIMIT)?.let { ArrayList(it) }
    @JvmField var savedCardOption: SavedCardOption? = null
    @JvmField var selectedCard: SavedCardOption? = null
    @JvmField var selectedCardToken: String? = null
    @JvmField var savedCardPosition: Int? = null
    @JvmField var height: Int? = null

    /** Shows the cards held: the first [LIMIT], with "view more" when there are more. */
    fun loadCards() {
        // No cards becomes an empty list, so observers get an empty list and showSavedCards
        // becomes false.
        val cards = savedCards ?: ArrayList()
        allSavedCards = cards
        // With 5 cards this keeps the first 3 and the label gets "view more". With exactly 3 cards
        // the label is null, because the test is strictly greater than LIMIT.
        limitedSavedCards = ArrayList(cards.take(LIMIT))
        savedCardsList = cards
        viewMoreLabel.value = if (cards.size > LIMIT) context.getString(R.string.payu_view_more_cards) else null
        // Observers receive the short list, not every card.
        savedCardsUpdated.value = limitedSavedCards
        showSavedCards.value = cards.isNotEmpty()
    }

    /** Saved cards come from the gateway, which is not available here: the list keeps what it has. */
    fun fetchSavedCards(query: String?, paymentType: String?) {
        // The loading flag is cleared before the list is reloaded from the cards already held.
        isLoading.value = false
        loadCards()
    }

    fun updateHeight(height: Int?) {
        this.height = height
        layoutChange.value = true
    }

    fun selectSavedCard(position: Int?, initiatedFrom: String?) {
        val cards = savedCardsList ?: return
        // A null or out-of-range position returns early and keeps the previous selection.
        if (position == null || position !in cards.indices) return
        savedCardPosition = position
        // selectedCard and savedCardOption hold the same card.
        selectedCard = cards[position]
        savedCardOption = cards[position]
    }

    companion object {
        /**
         * The number of cards shown before "view more", and the size of limitedSavedCards.
         */
        const val LIMIT = 3
    }
}
