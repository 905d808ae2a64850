/*
 * Lists two regulatory documents and a disclaimer link, and sends each tap to the matching screen.
 * onStart reloads the plot address from RegulatoryInfoHelper every time the screen becomes
 * visible, so openDocument sees the latest value. With no plot address, openDocument sends the
 * user to PlotAddressActivity with a new-address flag; otherwise it goes to
 * RegulatoryInfoAddressActivity. In both cases the chosen document name travels as the "Document"
 * extra.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.models.Address;

public class RegulatoryInfoActivity extends BaseActivity implements View.OnClickListener{
    public RelativeLayout plotDetailsLayout, constructionDetailsLayout;
    /**
     * Refreshed in onStart, so an address entered on another screen is seen here on return; it is
     * null until the first onStart.
     */
    public Address plotAddress;
    public LinearLayout disclaimerLayout;

    // Without a plot address the user has to enter one before the document screen
    public final void openDocument(String type)
    {
        Intent regulatoryInfoActivity;
        if(plotAddress==null)
        {
            regulatoryInfoActivity = new Intent(this, PlotAddressActivity.class);
            regulatoryInfoActivity.putExtra("RegulatoryInfoNewAddress", true);
        }
        else
            regulatoryInfoActivity = new Intent(this, RegulatoryInfoAddressActivity.class);
        // The extra carries the resource string itself, which RegulatoryInfoAddressActivity
        // compares against its own string resources.
        regulatoryInfoActivity.putExtra("Document", type);
        startActivity(regulatoryInfoActivity);
    }

    public void onBack(View view)
    {
        onBackPressed();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.plot_details:
            {
                openDocument(getString(R.string.ri_plot_details_document));
                break;
            }
            case R.id.construction_details:
            {
                openDocument(getString(R.string.ri_construction_details_document));
                break;
            }
            case R.id.disclaimer:
            {
                // The disclaimer page opens in WebViewActivity, with the title and URL passed
                // under the "TITLE" and "URL" keys.
                Intent webViewActivity = new Intent(getApplicationContext(), WebViewActivity.class);
                webViewActivity.putExtra("TITLE", getString(R.string.ri_read_disclaimer_title));
                webViewActivity.putExtra("URL", AemContentCommunicator.permissionDisclaimerUrl);
                startActivity(webViewActivity);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info);
        plotDetailsLayout = findViewById(R.id.plot_details);
        constructionDetailsLayout = findViewById(R.id.construction_details);
        disclaimerLayout = findViewById(R.id.disclaimer);
        plotDetailsLayout.setOnClickListener(this);
        constructionDetailsLayout.setOnClickListener(this);
        disclaimerLayout.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        plotAddress = RegulatoryInfoHelper.initInstance(getApplicationContext()).getPlotAddress();
    }
}
