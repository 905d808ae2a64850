/*
 * Routes a tap on an article's call-to-action to a screen chosen from the text of the article's
 * CTA link. Text that looks like a web address opens a web screen, with the link passed as the
 * "link" extra. Any other text is lowercased and matched against keywords in a fixed order, and
 * each keyword opens its own landing activity. Text that matches nothing opens content search,
 * with the raw text passed as "searchText". A null or empty link does nothing.
 */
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

public final class CtaClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment articleFragment;

    public CtaClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment) {
        this.articleFragment = articleVideoTemplateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the tap without effect.
        if (!TextUtils.isEmpty(this.articleFragment.article.getCtaLink())) {
            String ctaLink = this.articleFragment.article.getCtaLink();
            if (ctaLink.contains("http://") || ctaLink.contains("https://") || ctaLink.contains(".com")) {
                Intent intent = new Intent(this.articleFragment.context, WebScreenActivity.class);
                intent.putExtra("link", ctaLink);
                this.articleFragment.context.startActivity(intent);
                return;
            } else if (ctaLink.toLowerCase().contains("plan")) {
                Intent plansIntent = new Intent(this.articleFragment.context, PlansHomeActivity.class);
                this.articleFragment.context.startActivity(plansIntent);
                return;
            } else if (ctaLink.toLowerCase().contains("style")) {
                Intent styleIntent = new Intent(this.articleFragment.context, AllStyleActivity.class);
                this.articleFragment.context.startActivity(styleIntent);
                return;
            } else if (ctaLink.toLowerCase().contains("finance")) {
                Intent financeIntent = new Intent(this.articleFragment.context, FinancialServicesActivity.class);
                this.articleFragment.context.startActivity(financeIntent);
                return;
            } else if (ctaLink.toLowerCase().contains("permission")) {
                Intent permissionIntent = new Intent(this.articleFragment.context, PermissionActivity.class);
                this.articleFragment.context.startActivity(permissionIntent);
                return;
            } else if (ctaLink.toLowerCase().contains("expert")) {
                Intent expertIntent = new Intent(this.articleFragment.context, ExpertHomeActivity.class);
                this.articleFragment.context.startActivity(expertIntent);
                return;
            } else if (ctaLink.toLowerCase().contains("material")) {
                Intent materialIntent = new Intent(this.articleFragment.context, MaterialLandingPageActivity.class);
                this.articleFragment.context.startActivity(materialIntent);
                return;
            } else if (ctaLink.toLowerCase().contains("vaastu")) {
                Intent vaastuIntent = new Intent(this.articleFragment.context, VaastuLandingPageActivity.class);
                this.articleFragment.context.startActivity(vaastuIntent);
                return;
            } else {
                Intent searchIntent = new Intent(this.articleFragment.context, ContentSearchActivity.class);
                searchIntent.putExtra("searchText", ctaLink);
                this.articleFragment.context.startActivity(searchIntent);
                return;
            }
        }
    }
}
