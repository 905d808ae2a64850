/*
 * Opens MainActivity from the context held by the given ArticleVideoTemplateFragment when the
 * bound view is clicked, adding a string extra under "confirm_flag" with the value "1".
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.MainActivity;

import java.util.Objects;

public final class ConfirmFlagClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;

    public ConfirmFlagClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment) {
        this.fragment = articleVideoTemplateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fails at once with a NullPointerException if the listener was built with no fragment,
        // before the fragment's context is read.
        Objects.requireNonNull(this.fragment);
        Intent intent = new Intent(this.fragment.context, MainActivity.class);
        intent.putExtra("confirm_flag", "1");
        this.fragment.context.startActivity(intent);
    }
}
