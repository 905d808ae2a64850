/*
 * Starts an intent for a result from the owning fragment whenever the user returns to a video, so
 * the outcome comes back to that fragment.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;

import com.ralrenor.utec.listeners.ReturnedToVideoListener;

public final class ArticleVideoReturnListener implements ReturnedToVideoListener
{
    public final ArticleVideoTemplateFragment fragment;

    public ArticleVideoReturnListener(ArticleVideoTemplateFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onReturnedToVideo(Intent intent)
    {
        // Request code 334 comes back with the result and tells this request apart from others the
        // fragment starts.
        int REQUEST_CODE_VIDEO_ARTICLE = 334;

        fragment.startActivityForResult(intent, REQUEST_CODE_VIDEO_ARTICLE);
    } // method end
} // class end
