/*
 * WhatIncludeAdapter.onBindViewHolder attaches this to each included-service card. On click it
 * passes the holder's card view, the bound position and action code 10 to the adapter's
 * clickListener.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.view.View;

public final class WhatIncludeClickListener implements View.OnClickListener {
    public final WhatIncludeAdapter adapter;
    public final WhatIncludeAdapter.ViewHolder holder;
    public final int position;

    public WhatIncludeClickListener(WhatIncludeAdapter whatIncludeAdapter, WhatIncludeAdapter.ViewHolder viewHolder, int i) {
        this.adapter = whatIncludeAdapter;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.clickListener.onItemClick(this.holder.getCardView(), this.position, 10);
    }
}
