package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.activities.AllStyleActivity;
import com.ralrenor.utec.activities.ContentSearchActivity;
import com.ralrenor.utec.activities.ExpertHomeActivity;
import com.ralrenor.utec.activities.FinancialServicesActivity;
import com.ralrenor.utec.activities.MaterialLandingPageActivity;
import com.ralrenor.utec.activities.PermissionActivity;
import com.ralrenor.utec.activities.PlansHomeActivity;
import com.ralrenor.utec.activities.VaastuLandingPageActivity;
import com.ralrenor.utec.activities.WebScreenActivity;

/**
 * Routes the article's call-to-action link to a screen chosen by matching text in the link.
 */
public final class CtaClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment articleFragment;

    public CtaClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment) {
        this.articleFragment = articleVideoTemplateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null or empty link does nothing.
        if (!TextUtils.isEmpty(this.articleFragment.article.getCtaLink())) {
            String ctaLink = this.articleFragment.article.getCtaLink();
            // Web links are checked first, so a URL containing "plan" or "style" still opens the
            // web screen rather than an in-app page.
            if (ctaLink.contains("http://") || ctaLink.contains("https://") || ctaLink.contains(".com")) {
                Intent intent = new Intent(this.articleFragment.context, WebScreenActivity.class);
                intent.putExtra("link", ctaLink);
                this.articleFragment.context.startActivity(intent);
                return;
            } else if (ctaLink.toLowerCase().contains("plan")) {
                Intent intent2 = new Intent(this.articleFragment.context, PlansHomeActivity.class);
                this.articleFragment.context.startActivity(intent2);
                return;
            } else if (ctaLink.toLowerCase().contains("style")) {
                Intent intent3 = new Intent(this.articleFragment.context, AllStyleActivity.class);
                this.articleFragment.context.startActivity(intent3);
                return;
            } else if (ctaLink.toLowerCase().contains("finance")) {
                Intent intent4 = new Intent(this.articleFragment.context, FinancialServicesActivity.class);
                this.articleFragment.context.startActivity(intent4);
                return;
            } else if (ctaLink.toLowerCase().contains("permission")) {
                Intent intent5 = new Intent(this.articleFragment.context, PermissionActivity.class);
                this.articleFragment.context.startActivity(intent5);
                return;
            } else if (ctaLink.toLowerCase().contains("expert")) {
                Intent intent6 = new Intent(this.articleFragment.context, ExpertHomeActivity.class);
                this.articleFragment.context.startActivity(intent6);
                return;
            } else if (ctaLink.toLowerCase().contains("material")) {
                Intent intent7 = new Intent(this.articleFragment.context, MaterialLandingPageActivity.class);
                this.articleFragment.context.startActivity(intent7);
                return;
            } else if (ctaLink.toLowerCase().contains("vaastu")) {
                Intent intent8 = new Intent(this.articleFragment.context, VaastuLandingPageActivity.class);
                this.articleFragment.context.startActivity(intent8);
                return;
            } else {
                Intent intent9 = new Intent(this.articleFragment.context, ContentSearchActivity.class);
                intent9.putExtra("searchText", ctaLink);
                this.articleFragment.context.startActivity(intent9);
                return;
            }
        }
    }
}
