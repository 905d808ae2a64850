package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.payu.ui.model.models.FragmentModel

// Observers and click listeners of the saved cards list (SavedCardsFragment).

/** The "add new card" header's text. */
class SavedCardsCountObserver(private val fragment: SavedCardsFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        fragment.addNewCardHeader?.findViewById<TextView>(com.payu.ui.R.id.tvAddNewCard)?.text = value
    }
}

/** A tap on a card's media (its icon) hides the list's loading overlay. */
class MediaItemClickListener(private val fragment: SavedCardsFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) fragment.transparentOverlay?.visibility = View.GONE
    }
}

/** "Add new card" opens the add-card screen for the same entry point. */
class AddNewCardClickListener(private val fragment: SavedCardsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val screen = AddCardFragment()
        screen.arguments = Bundle().apply { putString("initiated_from", fragment.initiatedFrom) }
        fragment.activityViewModel?.fragmentModel?.value = FragmentModel().apply { this.fragment = screen }
    }
}
