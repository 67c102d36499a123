/*
 * Shows a one-time welcome screen gated by the boolean "old" in the "defaults" preferences. It
 * defaults to true, so the first launch stays here until proceed writes false, and later launches
 * jump straight to MainActivity.
 */
package free.monish.turbovpn.unblockproxy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class WelcomeActivity extends AppCompatActivity {

    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_welcome );


        preferences = getSharedPreferences( "defaults",Context.MODE_PRIVATE );

        if(!preferences.getBoolean( "old",true )){
            startActivity(new Intent( WelcomeActivity.this,MainActivity.class ));
            // finish removes this screen so Back from MainActivity does not return to it; the
            // layout is still inflated before the redirect.
            finish();
        }

    }

    public void proceed(View view) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean( "old" , false );
        editor.apply();

        startActivity( new Intent( WelcomeActivity.this, MainActivity.class ) );
        finish();

    }

    public void viewTc(View view) {
        // This screen is not finished, so Back returns here.
        startActivity( new Intent( this, TermsActivity.class ) );
    }
}
