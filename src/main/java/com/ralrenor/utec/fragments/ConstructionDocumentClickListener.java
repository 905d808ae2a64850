/*
 * Opens RegulatoryInfoProcessActivity when a construction document row is tapped, after dismissing
 * the fragment's landing state.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.RegulatoryInfoProcessActivity;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class ConstructionDocumentClickListener implements RecyclerViewClickListener {
    public final PermissionInfoConstructionDocumentsFragment fragment;

    public ConstructionDocumentClickListener(PermissionInfoConstructionDocumentsFragment permissionInfoConstructionDocumentsFragment) {
        this.fragment = permissionInfoConstructionDocumentsFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemId) {
        this.fragment.dismissLanding();
        Intent intent = new Intent(this.fragment.getActivity(), RegulatoryInfoProcessActivity.class);
        // The adapter position, not the item id, is sent as the process id, so the order of rows
        // decides which process opens. The Document extra carries the localized construction
        // details label.
        intent.putExtra("process_id", position);
        intent.putExtra("Document", this.fragment.getString(R.string.ri_construction_details_document));
        this.fragment.requireActivity().startActivity(intent);
    }
}
