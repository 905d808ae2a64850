/*
 * Opens the regulatory process screen for a tapped document row, after first closing the
 * fragment's landing view.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.RegulatoryInfoProcessActivity;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class DocumentItemClickListener implements RecyclerViewClickListener {
    public final PermissionInfoDocumentsFragment documentsFragment;

    public DocumentItemClickListener(PermissionInfoDocumentsFragment permissionInfoDocumentsFragment) {
        this.documentsFragment = permissionInfoDocumentsFragment;
    }

    @Override // com.ralrenor.utec.listeners.RecyclerViewClickListener
    public final void onRecyclerItemClick(View view, int position, int itemId) {
        this.documentsFragment.closeLanding();
        Intent intent = new Intent(this.documentsFragment.getActivity(), RegulatoryInfoProcessActivity.class);
        // The adapter position, not the item id, becomes the process_id extra; the clicked view
        // and itemId are ignored.
        intent.putExtra("process_id", position);
        intent.putExtra("Document", this.documentsFragment.getString(R.string.ri_plot_details_document));
        // requireActivity throws IllegalStateException if the fragment is detached. By contrast,
        // getActivity, used for the intent above, returns null in that case.
        this.documentsFragment.requireActivity().startActivity(intent);
    }
}
