/*
 * Two service click callbacks. One passes service and component type codes; the other passes the
 * service name.
 */
package com.ralrenor.utec.listeners;

import android.view.View;

public interface ConsultancyServicesClickListener {
    void onServiceClick(View View, int position, int service_type, int component_type);

    void onServiceNameClick(View view, int position, int service_type, String serviceName);

}
