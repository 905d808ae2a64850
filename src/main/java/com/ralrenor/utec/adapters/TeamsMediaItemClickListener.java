/*
 * Opens the design library image viewer for the media item at a fixed position, passing that
 * item's URL from the adapter's urls list as the "imageUrl" extra.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.VrDesignLibraryImageListActivityNew;

public final class TeamsMediaItemClickListener implements View.OnClickListener
{
    public final TeamsMediaItemRecyclerViewAdapter adapter;

    public final int position;

    public TeamsMediaItemClickListener(final TeamsMediaItemRecyclerViewAdapter adapter, final int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(final View view)
    {
        final Intent intent = new Intent(adapter.context, VrDesignLibraryImageListActivityNew.class);

        // The URL is looked up at click time, so the position must still be valid in urls then.
        intent.putExtra("imageUrl", adapter.urls.get(position));

        adapter.context.startActivity(intent);
    }
}
