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
        ArticleVideoTemplateFragment articleVideoTemplateFragment = this.articleFragment;
        // A null or empty link does nothing.
        if (!TextUtils.isEmpty(articleVideoTemplateFragment.article.getCtaLink())) {
            String ctaLink = articleVideoTemplateFragment.article.getCtaLink();
            // Web links are checked first, so a URL containing "plan" or "style" still opens the
            // web screen rather than an in-app page.
            if (ctaLink.contains("http://") || ctaLink.contains("https://") || ctaLink.contains(".com")) {
                Intent intent = new Intent(articleVideoTemplateFragment.context, WebScreenActivity.class);
                intent.putExtra("link", ctaLink);
                articleVideoTemplateFragment.context.startActivity(intent);
                return;
            } else if (ctaLink.toLowerCase().contains("plan")) {
                Intent intent2 = new Intent(articleVideoTemplateFragment.context, PlansHomeActivity.class);
                articleVideoTemplateFragment.context.startActivity(intent2);
                return;
            } else if (ctaLink.toLowerCase().contains("style")) {
                Intent intent3 = new Intent(articleVideoTemplateFragment.context, AllStyleActivity.class);
                articleVideoTemplateFragment.context.startActivity(intent3);
                return;
            } else if (ctaLink.toLowerCase().contains("finance")) {
                Intent intent4 = new Intent(articleVideoTemplateFragment.context, FinancialServicesActivity.class);
                articleVideoTemplateFragment.context.startActivity(intent4);
                return;
            } else if (ctaLink.toLowerCase().contains("permission")) {
                Intent intent5 = new Intent(articleVideoTemplateFragment.context, PermissionActivity.class);
                articleVideoTemplateFragment.context.startActivity(intent5);
                return;
            } else if (ctaLink.toLowerCase().contains("expert")) {
                Intent intent6 = new Intent(articleVideoTemplateFragment.context, ExpertHomeActivity.class);
                articleVideoTemplateFragment.context.startActivity(intent6);
                return;
            } else if (ctaLink.toLowerCase().contains("material")) {
                Intent intent7 = new Intent(articleVideoTemplateFragment.context, MaterialLandingPageActivity.class);
                articleVideoTemplateFragment.context.startActivity(intent7);
                return;
            } else if (ctaLink.toLowerCase().contains("vaastu")) {
                Intent intent8 = new Intent(articleVideoTemplateFragment.context, VaastuLandingPageActivity.class);
                articleVideoTemplateFragment.context.startActivity(intent8);
                return;
            } else {
                Intent intent9 = new Intent(articleVideoTemplateFragment.context, ContentSearchActivity.class);
                intent9.putExtra("searchText", ctaLink);
                articleVideoTemplateFragment.context.startActivity(intent9);
                return;
            }
        }
    }
}
