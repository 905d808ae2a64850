// Stand-in for the Places SDK's search screen (not served here). With no places service to ask,
// it closes at once with RESULT_ERROR and a status saying so.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;

/** Place search screen stand-in: answers "service not available". */
public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_ERROR, Autocomplete.errorIntent("Places service is not available"));
        finish();
    }
}
