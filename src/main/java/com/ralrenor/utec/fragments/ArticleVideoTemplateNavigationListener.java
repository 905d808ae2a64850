/*
 * Sends the user back to MainActivity when the bound view is clicked, tagging the launch with a
 * "confirm_flag" extra of "1".
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.MainActivity;

import java.util.Objects;

public final class ArticleVideoTemplateNavigationListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.fragment);
        Intent intent = new Intent(this.fragment.context, MainActivity.class);
        // The flag is put as a String, not an int, so the receiving side has to read it with
        // getStringExtra.
        intent.putExtra("confirm_flag", "1");
        this.fragment.context.startActivity(intent);
    }

    public ArticleVideoTemplateNavigationListener(ArticleVideoTemplateFragment articleVideoTemplateFragment) {
        this.fragment = articleVideoTemplateFragment;
    }
}
