/*
 * Callback that receives the chosen download entries as a list of Strings.
 */
package com.ralrenor.utec.listeners;

import java.util.ArrayList;

public interface SelectedDownloadListListener {
    void onDownloadListSelected(ArrayList<String> selectedList);
}
