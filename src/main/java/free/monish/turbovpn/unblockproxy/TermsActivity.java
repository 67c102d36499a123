package free.monish.turbovpn.unblockproxy;

import android.os.Bundle;

/**
 * Shows the terms and conditions, opened from the welcome screen.
 */
public class TermsActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_terms );
    }
}
